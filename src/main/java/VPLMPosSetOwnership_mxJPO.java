/*
 * Sets the organization, project and owner of business objects and connections. Two methods read a
 * user's preferred security context and copy its organization and project parts onto an object:
 * the current user's context on create, and the object owner's context on change of owner. Two
 * others build a parameterized MQL "modify" command from explicit values and run it through a
 * shared helper that throws when the command fails. mxMain always throws, so every caller must
 * invoke one of the named methods.
 */
import com.matrixone.vplm.posmodel.VPLMSecurityContext;

import matrix.db.BusinessObject;
import matrix.db.Context;
import matrix.db.MQLCommand;

import java.util.ArrayList;
import java.util.List;

public class VPLMPosSetOwnership_mxJPO
{
    public VPLMPosSetOwnership_mxJPO()
    {
    }

    public VPLMPosSetOwnership_mxJPO(Context context, String[] args) throws Exception
    {
    }

    public int mxMain(Context context, String[] args) throws Exception 
    {
        throw new Exception("must specify method on VPLMSetOwnership invocation");
    }

    public void setOwnershipForCreate(Context context, String[] args) throws Exception 
    {
        // A null or empty argument list does nothing; only args[0], the object id, is read.
        if ((args == null ) || (args.length == 0))
        {
            return;
        }

        String busId = args[0];
        if((busId != null) && (busId.length() > 0))
        {
            BusinessObject	bus = new BusinessObject(busId);
            if (bus != null)
            {
                // The object is opened before its ownership is read or set and closed after any
                // update.
                bus.open(context);

                // The current user's preferred security context decides the new ownership; a null
                // result leaves the object unchanged.
                String securityContext = VPLMSecurityContext.getPreferredSecurityContext(context, context.getUser());
                if (securityContext != null)
                {
                    int len  = securityContext.length();
                    // The text between the first and the last dot is the organization, and the
                    // text after the last dot is the project. For "Role.Org.Prj", bPos=4 and
                    // ePos=8, so org is "Org" and prj is "Prj". A string with a single dot makes
                    // bPos equal ePos, and a leading dot makes bPos 0; both are skipped.
                    int bPos = securityContext.indexOf(".");
                    int ePos = securityContext.lastIndexOf(".");
                    if ((len > 0) && (0 < bPos) && (bPos < ePos))
                    {
                        String org  = securityContext.substring(bPos + 1, ePos);
                        String prj  = securityContext.substring(ePos  + 1, len);

                        // Empty parts, as in "R..P" (empty org) or "R.O." (empty prj), leave the
                        // object unchanged.
                        if ((org.length() > 0) && (prj.length() > 0))
                        {
                            bus.setOrganizationOwner(context, org);
                            bus.setProjectOwner(context, prj);

                            // Reached only when both owners were set just above.
                            bus.update(context);
                        }
                    }
                }

                bus.close(context);
            }
        }
    }

    public void setOwnershipForChangeOwner(Context context, String[] args) throws Exception 
    {
        if ((args == null ) || (args.length == 0))
        {
            return;
        }

        String busId = args[0];
        if((busId != null) && (busId.length() > 0))
        {
            BusinessObject bus = new BusinessObject(busId);
            if (bus != null)
            {
                bus.open(context);

                // Same parsing as for create, but the security context comes from the name of the
                // object's current owner, read after opening it.
                String securityContext = VPLMSecurityContext.getPreferredSecurityContext(context, bus.getOwner(context).getName());
                if (securityContext != null)
                {
                    int len  = securityContext.length();
                    int bPos = securityContext.indexOf(".");
                    int ePos = securityContext.lastIndexOf(".");
                    if ((len > 0) && (0 < bPos) && (bPos < ePos))
                    {
                        String org  = securityContext.substring(bPos + 1, ePos);
                        String prj  = securityContext.substring(ePos  + 1, len);

                        if ((org.length() > 0) && (prj.length() > 0))
                        {
                            bus.setOrganizationOwner(context, org);
                            bus.setProjectOwner(context, prj);

                            bus.update(context);
                        }
                    }
                }

                bus.close(context);
            }
        }
    }

    public void setObjectOwnership(Context context, String[] args) throws Exception 
    {
        // Exactly four arguments are needed (id, owner, organization, project); any other count
        // returns without doing anything.
        if ((args == null ) || (args.length != 4))
            return;

        String oid     = args[0];
        String owner   = args[1];
        String org     = args[2];
        String prj     = args[3];

        // A null value leaves that field untouched, and when all three are null no command runs.
        if (owner != null ||  org != null ||  prj != null)
        {
            List<String> params = new ArrayList<String>();
            params.add(oid);
            String cmd = "modify businessobject $1";

            if (org != null)  {
                params.add(org);
                // Each placeholder number is the list size right after the add, so it always
                // matches the value's position. With only a project and an owner, cmd becomes
                // "modify businessobject $1 project $2 owner $3".
                cmd += (" organization $" + params.size());
            }

            if (prj != null)  {
                params.add(prj);
                cmd +=  (" project $" + params.size());
            }

            if (owner != null) {
                params.add(owner);
                cmd += (" owner $" + params.size());
            }

            executeOwnershipCommand(context, cmd, params);
        }
    }

    /**
     * Values travel as separate parameters instead of being joined into the command text. A false
     * result from executeCommand becomes an Exception carrying the MQL error message.
     */
    private static void executeOwnershipCommand(Context context, String cmd, List<String> params) throws Exception
    {
        MQLCommand mql = new MQLCommand();
        if (!mql.executeCommand(context, cmd, params.toArray(new String[params.size()])))
        {
            throw new Exception(mql.getError());
        }
    }

    /**
     * Works like setObjectOwnership, but args[0] is a connection id, so the command modifies that
     * connection.
     */
    public void setRelationshipOwnership(Context context, String[] args) throws Exception 
    {
        if ((args == null ) || (args.length != 4))
            return;

        String oid     = args[0];
        String owner   = args[1];
        String org     = args[2];
        String prj     = args[3];

        if (owner != null ||  org != null ||  prj != null)
        {
            List<String> params = new ArrayList<String>();
            params.add(oid);
            String cmd = "modify connection $1";

            if (org != null)  {
                params.add(org);
                // The same numbering as for objects: the placeholder is the list size after each
                // add, keeping "$n" aligned with its value.
                cmd +=  (" organization $" + params.size());
            }

            if (prj != null)  {
                params.add(prj);
                cmd +=  (" project $" + params.size());
            }

            if (owner != null) {
                params.add(owner);
                cmd += (" owner $" + params.size());
            }

            executeOwnershipCommand(context, cmd, params);
        }
    }
}
