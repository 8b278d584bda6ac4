/*
 * Runs the shared Migrate routine with the caller's arguments plus a trailing "-bo" flag, prints
 * the start message and the returned code to standard output, and passes that code back unchanged.
 */
import com.matrixone.vplm.posmigrate.Migrate;

import matrix.db.Context;

public class VPLMPosMigrateBO_mxJPO
{
    public VPLMPosMigrateBO_mxJPO()
    {
    }

    public VPLMPosMigrateBO_mxJPO(Context context, String[] args) throws Exception
    {
    }


    public int mxMain(Context context, String[] args) throws Exception 
    {
        System.out.println("VPLMPosMigrateBO JPO : starting ...\n");

        Migrate migrate = new Migrate();

        // The flag is appended after a copy of every caller argument, so the original positions
        // are kept and the flag is always last.
        String[] new_args = new String[args.length+1];
        System.arraycopy(args,0,new_args,0,args.length);
        new_args[args.length] = "-bo";

        int ret = migrate.run(context, new_args);

        System.out.println("VPLMPosMigrateBO JPO : ending with code = "+ret+"\n");
        System.out.flush();

        return ret;
    }
}
