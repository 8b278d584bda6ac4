/*
 * Stand-in for the 3DSpace kernel (matrix.db), not the real one: a user by name.
 */
package matrix.db;

public class User
{
    private final String _name;

    public User(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }
}
