import com.matrixone.vplm.posexport.Export;
import com.matrixone.vplm.posexport.ExportException;

import matrix.db.Context;

/**
 * JPO export utility & catalog
 */
public class VPLMPosExport_mxJPO
{

    /**
     * Default constructor.
     */
    public VPLMPosExport_mxJPO()
    {
    }

    /**
     * Constructor.
     * @param context the context by which the JPO is created.
     * @param args arguments.
     * @throws Exception if the operation fails.
 	 * @grant write
     */
    public VPLMPosExport_mxJPO(Context context, String[] args) 
        throws Exception
    {
    }

    /**
     * Core method to export PLM  objects.
     * @param context the context by which the export is done.
     * @param args arguments
     * @return 0 on success.
     * @throws Exception if the operation fails.
 	 * @grant write
     */
    public int mxMain(Context context, java.lang.String[] args) 
        throws Exception
    {

        // A null context is rejected with IllegalArgumentException before tracing is switched on
        // or any export starts.
        if (context != null)
        {
          	/* set PLM trace on to be able to follow up and detect errors */
            context.setTrace("verbose.log", "PLM", true, true);	

            try 
            {
                final Export export = new Export();
                export.execute(context, args);
                // Zero is the only value returned; every failure leaves by an exception.
                context.printTrace("PLM", "VPLMPosExport returned with no error");
                return 0;
            }
            catch (ExportException e)
            {
                // Only ExportException is written to stderr and the PLM trace before being
                // rethrown; other exceptions propagate without these messages.
                System.err.println("VPLMPosExport returned with error: " + e.getMessage());
                context.printTrace("PLM", "VPLMPosExport returned with error: " + e.getMessage());
                throw e;
            }
        } else {
            throw new IllegalArgumentException("Context must not be null");
        }
	}

    /**
     * Callable version of mxMain.
     */
    public Object execute(Context context, java.lang.String[] args) 
        throws Exception
    {
        // The exit code is dropped, so callers get null on success and the exception on failure.
        mxMain(context, args);
        return null;
    }

}
