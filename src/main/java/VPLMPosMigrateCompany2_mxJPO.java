/*
 * Runs MigrateCompany2 with the arguments unchanged, printing a start message and an end message
 * around it.
 */
import com.matrixone.vplm.posmigrate.MigrateCompany2;

import matrix.db.Context;

public class VPLMPosMigrateCompany2_mxJPO
{
    public VPLMPosMigrateCompany2_mxJPO()
    {
    }

    public VPLMPosMigrateCompany2_mxJPO(Context context, String[] args) throws Exception
    {
    }

    public int mxMain(Context context, String[] args) throws Exception
    {
        System.out.println("VPLMPosMigrateCompany2 JPO : starting ...\n");

        try
        {
            MigrateCompany2 migrate = new MigrateCompany2();
            migrate.run(context, args);
        }
        finally
        {
            // Printed in the finally block, so the end message also appears when run throws; that
            // exception still propagates to the caller.
            System.out.println("VPLMPosMigrateCompany2 JPO : ...ended\n");
            System.out.flush();
        }

        // Returns 0 only when run returns normally, because any failure leaves as an exception.
        return 0;
    }
}
