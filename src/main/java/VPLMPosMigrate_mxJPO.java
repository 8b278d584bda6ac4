/*
 * Runs the shared Migrate routine with the caller's arguments unchanged and returns its code,
 * printing the start message and that code to standard output.
 */
import com.matrixone.vplm.posmigrate.Migrate;

import matrix.db.Context;

public class VPLMPosMigrate_mxJPO
{
    public VPLMPosMigrate_mxJPO()
    {
    }

    public VPLMPosMigrate_mxJPO(Context context, String[] args) throws Exception
    {
    }

    public int mxMain(Context context, String[] args) throws Exception 
    {
        System.out.println("VPLMPosMigrate JPO : starting ...\n");

        Migrate migrate = new Migrate();
        // If run throws, the exception propagates and the ending message is not printed.
        int ret = migrate.run(context, args);

        System.out.println("VPLMPosMigrate JPO : ending with code = "+ret+"\n");
        System.out.flush();

        return ret;
    }
}
