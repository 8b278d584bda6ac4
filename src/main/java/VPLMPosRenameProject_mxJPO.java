/*
 * Renames a project. The inner class reads the "-old" and "-new" values from the arguments, looks
 * up the project by its old name, and sets the new name inside a transaction. mxMain builds the
 * parser before calling run, so argument errors come up before any database access. Any Throwable
 * is printed to standard output and becomes exit code -1, and success gives 0.
 */
import com.matrixone.vplm.posbusinessmodel.Project;

import matrix.db.Context;

public class VPLMPosRenameProject_mxJPO
{
    private class RenameProject
    {
        private String   _prjOldName = null;
        private String   _prjNewName = null;

        /**
         * Scans every argument. "-old" or "-new" takes the next argument as its value, and ++i
         * skips that value. Other arguments are ignored, and a repeated flag keeps its last value.
         * Example: {"-old","A","-new","B"} gives old A and new B, while {"-old"} throws because
         * i+1 equals the length 1.
         */
        private RenameProject(String[] args) throws IllegalArgumentException
        {
            for (int i = 0; i < args.length; i++)
            {
                if (args[i].equals("-old"))
                {
                    if ((i+1) >= args.length)
                    {
                        throw new IllegalArgumentException("Value expected for argument -old");
                    } else {
                        _prjOldName =  args[++i];
                    }
                } else if (args[i].equals("-new")) {
                    if ((i+1) >= args.length) {
                        throw new IllegalArgumentException("Value expected for argument -new");
                    } else {
                        _prjNewName =  args[++i];
                    }
                } 
            }

            // Both names are required; the usage line is printed before the exception is thrown.
            if(_prjOldName==null || _prjNewName==null)
            {
                System.out.println("usage: VPLMPosRenameProject -old OldProjectName -new NewProjectName [-simul]\n");
                throw new IllegalArgumentException("Missing mandatory argument");
            }
            else
            {
                System.out.println("Renaming Project \""+_prjOldName+"\" into \""+_prjNewName+"\"");
                System.out.println("NOTE: this may take some time depending on the volume of your P&O data\n");

            }
        }

        private void run(Context ctx) throws Exception
        {
            if (ctx == null)
            {
                throw new IllegalArgumentException("Invalid context");
            }

            // The lookup runs before any transaction is started; a null result means no project
            // has the old name.
            Project prj = Project.getProject(ctx,_prjOldName);
            if (prj==null)
            {
                throw new IllegalArgumentException("Project: \""+_prjOldName+"\" not found");
            }

            try
            {
                // A transaction is started only if none is active. The commit below runs whenever
                // one is active, so a transaction the caller had already opened is also committed
                // here.
                if (!ctx.isTransactionActive()) ctx.start(true);

                prj.setName(ctx, _prjNewName);

                if (ctx.isTransactionActive()) ctx.commit();
            }
            catch(Exception e)
            {
                // On failure any active transaction is aborted and the same exception is rethrown
                // for mxMain to report.
                if (ctx.isTransactionActive()) ctx.abort();
                throw e;
            }
        }
    }

    public VPLMPosRenameProject_mxJPO()
    {
    }

    public VPLMPosRenameProject_mxJPO(Context context, String[] args) throws Exception
    {
    }

    public int mxMain(Context context, String[] args) throws Exception
    {
        // Stays 0 unless the catch block runs; the catch takes Throwable, so Errors also yield -1
        // instead of propagating.
        int exit_code = 0;

        try
        {
            System.out.println("VPLMPosRenameProject JPO: starting ...\n");
            System.out.flush();

            new RenameProject(args).run(context);

            System.out.println("VPLMPosRenameProject JPO: ... succesfully ended\n");
            System.out.flush();
        }
        catch(Throwable exception)
        {
            System.out.println("VPLMPosRenameProject JPO: ... ended with errors\n");
            System.out.flush();

            exception.printStackTrace(System.out);

            exit_code = -1;
        }

        return exit_code;
    } 
}
