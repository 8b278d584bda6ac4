/*
 * Runs MigratePnODiscipline with the arguments unchanged, printing a start message and an end
 * message around it.
 */
import com.matrixone.vplm.posmigrate.MigratePnODiscipline;

import matrix.db.Context;

public class VPLMPosMigratePnODiscipline_mxJPO
{
    public VPLMPosMigratePnODiscipline_mxJPO()
    {
    }

    public VPLMPosMigratePnODiscipline_mxJPO(Context context, String[] args) throws Exception
    {
    }

    public int mxMain(Context context, String[] args) throws Exception
    {
        System.out.println("VPLMPosMigratePnODiscipline JPO : starting ...\n");

        try
        {
            MigratePnODiscipline migrate = new MigratePnODiscipline();
            migrate.run(context, args);
        }
        finally
        {
            // Printed in the finally block, so the end message also appears when run throws; that
            // exception still propagates to the caller.
            System.out.println("VPLMPosMigratePnODiscipline JPO : ...ended\n");
            System.out.flush();
        }

        // Returns 0 only when run returns normally, because any failure leaves as an exception
        // instead of a code.
        return 0;
    }
}
