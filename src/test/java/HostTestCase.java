/*
 * Gives each test a new Context of user "creator" and helpers that run MQL on it, expecting
 * success (result returned) or failure (error returned), or read one field of a record by id.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import matrix.db.Context;
import matrix.db.MQLCommand;

/**
 * Runs MQL as the host does, on a Context of its own for each test.
 */
public abstract class HostTestCase
{
    protected final Context context = new Context("creator");

    protected String mql(String command, String... args)
    {
        MQLCommand mql = new MQLCommand();
        // The MQL error text becomes the assertion's failure message.
        assertTrue(mql.getError(), mql.executeCommand(context, command, args));
        return mql.getResult();
    }

    protected String error(String command, String... args)
    {
        MQLCommand mql = new MQLCommand();
        assertFalse(mql.executeCommand(context, command, args));
        return mql.getError();
    }

    protected String field(String id, String key)
    {
        return context.records().get(id).get(key);
    }
}
