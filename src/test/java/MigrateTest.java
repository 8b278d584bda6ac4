/*
 * Checks the P&O migration programs with System.out captured into a buffer from setup to teardown.
 * The option-taking programs print only what they would migrate. Bad arguments give result codes
 * or an MQL error.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MigrateTest extends HostTestCase
{
    private final PrintStream _stdout = System.out;
    private final ByteArrayOutputStream _printed = new ByteArrayOutputStream();

    @Before
    public void addData()
    {
        System.setOut(new PrintStream(_printed, true));
        mql("add businessobject Project Alpha -");
        mql("add businessobject Part P1 A");
    }

    @After
    public void restoreOutput()
    {
        System.setOut(_stdout);
    }

    @Test
    public void optionsAreHandedOn()
    {
        assertEquals("0", mql("execute program VPLMPosMigrateBO"));
        assertTrue(_printed.toString().contains("Part P1 A"));

        _printed.reset();
        assertEquals("0", mql("execute program VPLMPosMigratePrjApp"));
        assertTrue(_printed.toString().contains("Project Alpha"));
        // VPLMPosMigratePrjApp should report Projects only, so the Part must not appear.
        assertFalse(_printed.toString().contains("Part P1"));
    }

    @Test
    public void errors()
    {
        // An unknown option gives 1 and an unexpected argument gives -1, both as results rather
        // than errors.
        assertEquals("1", mql("execute program VPLMPosMigrate -unknown"));
        assertEquals("-1", mql("execute program VPLMPosMigrateCollaborativeSpaceTitle extra"));

        _printed.reset();
        assertTrue(error("execute program VPLMPosMigrateCompany extra").contains("extra"));
        // The failing program should still print its closing line.
        assertTrue(_printed.toString().contains("VPLMPosMigrateCompany JPO : ...ended"));
    }
}
