/*
 * Runs MigrateCompany with the arguments unchanged, printing a start message and an end message
 * around it.
 */
import com.matrixone.vplm.posmigrate.MigrateCompany;

import matrix.db.Context;

public class VPLMPosMigrateCompany_mxJPO
{
    public VPLMPosMigrateCompany_mxJPO()
    {
    }

    public VPLMPosMigrateCompany_mxJPO(Context context, String[] args) throws Exception
    {
    }

    public int mxMain(Context context, String[] args) throws Exception
    {
        System.out.println("VPLMPosMigrateCompany JPO : starting ...\n");

        try
        {
            MigrateCompany migrate = new MigrateCompany();
            migrate.run(context, args);
        }
        finally
        {
            // Printed in the finally block, so the end message also appears when run throws; that
            // exception still propagates to the caller.
            System.out.println("VPLMPosMigrateCompany JPO : ...ended\n");
            System.out.flush();
        }

        // Returns 0 only when run returns normally, because any failure leaves as an exception.
        return 0;
    }
}
