/*
 * Runs MigrateCollaborativeSpaceTitle with the arguments unchanged and turns its outcome into an
 * exit code: 0 when run returns, -1 when it throws an Exception.
 */
import com.matrixone.vplm.posmigrate.MigrateCollaborativeSpaceTitle;

import matrix.db.Context;

public class VPLMPosMigrateCollaborativeSpaceTitle_mxJPO
{
    public VPLMPosMigrateCollaborativeSpaceTitle_mxJPO()
    {
    }

    public VPLMPosMigrateCollaborativeSpaceTitle_mxJPO(Context context, String[] args) throws Exception
    {
    }

    public int mxMain(Context context, String[] args) throws Exception 
    {
        // Stays 0 unless the catch block runs; an Error is not an Exception, so it is not caught
        // and propagates instead.
        int exit_code = 0;

        try
        {
            System.out.println("VPLMPosMigrateCollaborativeSpaceTitle JPO: starting ...\n");
            System.out.flush();

            MigrateCollaborativeSpaceTitle migrate = new MigrateCollaborativeSpaceTitle();
            migrate.run(context, args);

            System.out.println("VPLMPosMigrateCollaborativeSpaceTitle JPO: ... succesfully ended\n");
            System.out.flush();
        }
        catch(Exception exception)
        {
            System.out.println("VPLMPosMigrateCollaborativeSpaceTitle JPO: ... ended with errors\n");
            System.out.flush();

            // The stack trace goes to standard output, beside the start and end messages, instead
            // of standard error.
            exception.printStackTrace(System.out);

            exit_code = -1;
        }

        return exit_code;
    }
}
