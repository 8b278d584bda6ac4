/*
 * Tests the project rename program on records whose ids follow creation order: 1 Alpha, 2 Beta, 3
 * alice, 4 part P1.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class RenameProjectTest extends HostTestCase
{
    @Before
    public void addData()
    {
        mql("add businessobject Project Alpha -");
        mql("add businessobject Project Beta -");
        mql("add businessobject Person alice - \"Preferred Security Context\" VPLMDesigner.Acme.Alpha");
        mql("add businessobject Part P1 A");
        // Id 4 is P1, given to project Alpha so the rename must reach it.
        mql("modify businessobject 4 organization Acme project Alpha");
    }

    @Test
    public void renameCarriesTheNewName()
    {
        assertEquals("0", mql("execute program VPLMPosRenameProject -old Alpha -new Omega"));
        assertEquals("Omega", field("1", "name"));
        assertEquals("Omega", field("4", "project"));
        // The project part of alice's preferred security context is renamed too.
        assertEquals("VPLMDesigner.Acme.Omega", field("3", "attribute[Preferred Security Context]"));
    }

    @Test
    public void errorsEndWithMinusOne()
    {
        String before = context.records().toString();
        assertEquals("-1", mql("execute program VPLMPosRenameProject -old Alpha"));
        assertEquals("-1", mql("execute program VPLMPosRenameProject -old Gamma -new Omega"));
        assertEquals("-1", mql("execute program VPLMPosRenameProject -old Alpha -new Beta"));
        // A missing -new, an unknown old name and a clash with Beta each give -1 and leave the
        // records unchanged, compared by their string form.
        assertEquals(before, context.records().toString());
    }
}
