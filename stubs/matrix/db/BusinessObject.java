/*
 * Stand-in for the 3DSpace kernel (matrix.db), not the real one: a business object of
 * the Context's database, whose ownership is written by update().
 */
package matrix.db;

import java.util.Map;

public class BusinessObject
{
    private final String _id;
    private Map<String, String> _record = null;
    private String _organization = null;
    private String _project = null;

    public BusinessObject(String id)
    {
        _id = id;
    }

    public void open(Context context) throws Exception
    {
        _record = MQLCommand.record(context, "businessobject", _id);
    }

    public User getOwner(Context context)
    {
        return new User(_record.get("owner"));
    }

    public void setOrganizationOwner(Context context, String organization)
    {
        _organization = organization;
    }

    public void setProjectOwner(Context context, String project)
    {
        _project = project;
    }

    public void update(Context context)
    {
        if (_organization != null)
        {
            _record.put("organization", _organization);
        }
        if (_project != null)
        {
            _record.put("project", _project);
        }
    }

    public void close(Context context)
    {
        _record = null;
    }
}
