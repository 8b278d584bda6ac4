import com.matrixone.vplm.posimport.Import;
import com.matrixone.vplm.posimport.ImportException;

import matrix.db.Context;

/**
 * JPO import utility & catalog
 */
public class VPLMPosImport_mxJPO
{

    /**
     * Default constructor.
     * @grant write
     */
    public VPLMPosImport_mxJPO()
    {
    }

    /**
     * Constructor.
     * @param context the context by which the JPO is created.
     * @param args arguments.
     * @throws Exception if the operation fails.
     * @grant write
     */
    public VPLMPosImport_mxJPO(Context context, String[] args) 
        throws Exception
    {
    }

    /**
     * Core method to import P&O objects.
     * @param context the context by which the import is done.
     * @param args arguments
     * @return 0 on success.
     * @throws Exception if the operation fails.
     * @grant write
     */
    public int mxMain(Context context, java.lang.String[] args) 
        throws Exception
    {

        // A null context is rejected with IllegalArgumentException before tracing is switched on
        // or any import runs.
        if (context != null)
        {
            /* set PLM trace on to be able to follow up and detect errors */
            context.setTrace("verbose.log", "PLM", true, true);	

            try {
                final Import posImport = new Import();
                posImport.execute(context, args);

                context.printTrace("PLM", "VPLMPosImport returned with no error");
                // Zero is the only value returned; every failure leaves by an exception.
                return 0;
            }
            catch (ImportException e)
            {
                // Only ImportException is written to stderr and the PLM trace, then rethrown
                // unchanged; any other exception escapes without these messages.
                System.err.println("VPLMPosImport returned with error: " + e.getMessage());
                context.printTrace("PLM", "VPLMPosImport returned with error: " + e.getMessage());
                throw e;
            }
        } else {
            throw new IllegalArgumentException("Context must not be null");
        }
    }

    /**
     * Callable version of mxMain.
     * @param context the context by which the import is done.
     * @param args arguments
     * @return null.
     * @throws Exception if operation fails.
     * @grant write
     */
    public Object execute(Context context, java.lang.String[] args) 
        throws Exception
    {
        // The result of mxMain is dropped; success yields null and a failure propagates its
        // exception.
        mxMain(context, args);
        return null;
    }

}
