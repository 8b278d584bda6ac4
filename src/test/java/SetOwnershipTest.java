/*
 * Tests the ownership program's four methods on two Persons and two Parts joined by an EBOM
 * connection. Ids follow creation order, so 3 and 4 are the Parts and 5 is the connection.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class SetOwnershipTest extends HostTestCase
{
    @Before
    public void addData()
    {
        mql("add businessobject Person alice - \"Preferred Security Context\" VPLMDesigner.Acme.Alpha");
        mql("add businessobject Person bob - \"Preferred Security Context\" VPLMDesigner.Acme");
        mql("add businessobject Part P1 A");
        mql("add businessobject Part P2 A");
        mql("add connection EBOM from 3 to 4");
    }

    @Test
    public void createTakesTheUsersPreferredContext()
    {
        // alice's context VPLMDesigner.Acme.Alpha should give organization Acme and project Alpha.
        mql("set context user alice");
        mql("execute program VPLMPosSetOwnership -method setOwnershipForCreate 3");
        assertEquals("Acme", field("3", "organization"));
        assertEquals("Alpha", field("3", "project"));

        mql("set context user bob");
        mql("execute program VPLMPosSetOwnership -method setOwnershipForCreate 4");
        // bob's context VPLMDesigner.Acme has no project part, and both fields should stay as the
        // empty strings they were created with.
        assertEquals("", field("4", "organization"));
        assertEquals("", field("4", "project"));
    }

    @Test
    public void changeOwnerTakesTheOwnersPreferredContext()
    {
        // The owner's preferred context is used here, not that of the context user creator.
        mql("modify businessobject 3 owner alice");
        mql("execute program VPLMPosSetOwnership -method setOwnershipForChangeOwner 3");
        assertEquals("Acme", field("3", "organization"));
        assertEquals("Alpha", field("3", "project"));
    }

    @Test
    public void objectAndRelationshipOwnershipAreSet() throws Exception
    {
        mql("execute program VPLMPosSetOwnership -method setObjectOwnership 3 bob Beta Gamma");
        mql("execute program VPLMPosSetOwnership -method setRelationshipOwnership 5 bob Beta Gamma");
        for (String id : new String[] { "3", "5" })
        {
            assertEquals("bob", field(id, "owner"));
            assertEquals("Beta", field(id, "organization"));
            assertEquals("Gamma", field(id, "project"));
        }

        // Calling the JPO directly allows nulls: a null owner or project should leave that field
        // as it was while organization becomes Delta.
        new VPLMPosSetOwnership_mxJPO(context, null).setObjectOwnership(context, new String[] { "3", null, "Delta", null });
        assertEquals("bob", field("3", "owner"));
        assertEquals("Delta", field("3", "organization"));
        assertEquals("Gamma", field("3", "project"));

        // Id 5 is a connection and 3 a business object, so each call should fail, naming the kind
        // it asked for.
        assertEquals("businessobject '5' does not exist",
            error("execute program VPLMPosSetOwnership -method setObjectOwnership 5 bob Beta Gamma"));
        assertEquals("connection '3' does not exist",
            error("execute program VPLMPosSetOwnership -method setRelationshipOwnership 3 bob Beta Gamma"));
    }

    @Test
    public void mainRefuses()
    {
        // With no -method, mxMain is run and should refuse.
        assertEquals("must specify method on VPLMSetOwnership invocation", error("execute program VPLMPosSetOwnership"));
    }
}
