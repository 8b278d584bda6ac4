/*
 * Runs MigratePnOOwnership2 with the arguments unchanged, printing a start message and an end
 * message around it.
 */
import com.matrixone.vplm.posmigrate.MigratePnOOwnership2;

import matrix.db.Context;

public class VPLMPosMigratePnOOwnership2_mxJPO
{
    public VPLMPosMigratePnOOwnership2_mxJPO()
    {
    }

    public VPLMPosMigratePnOOwnership2_mxJPO(Context context, String[] args) throws Exception
    {
    }

    public int mxMain(Context context, String[] args) throws Exception 
    {
        System.out.println("VPLMPosMigratePnOOwnership2 JPO : starting ...\n");

        try
        {
            MigratePnOOwnership2 migrate = new MigratePnOOwnership2();
            migrate.run(context, args);
        }
        finally
        {
            // Printed in the finally block, so the end message also appears when run throws; that
            // exception still propagates to the caller.
            System.out.println("VPLMPosMigratePnOOwnership2 JPO : ...ended\n");
            System.out.flush();
        }

        // Returns 0 only when run returns normally, because any failure leaves as an exception
        // instead of a code.
        return 0;
    }
}
