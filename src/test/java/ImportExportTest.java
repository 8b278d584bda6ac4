/*
 * Tests the P&O import and export programs end to end. Files written to a temporary folder are
 * imported, exported back and compared line for line. The failing cases call the JPOs directly, so
 * their exceptions reach the test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.matrixone.vplm.posexport.ExportException;
import com.matrixone.vplm.posimport.ImportException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImportExportTest extends HostTestCase
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String file(String... lines) throws Exception
    {
        Path file = folder.newFile().toPath();
        Files.write(file, Arrays.asList(lines));
        return file.toString();
    }

    @Test
    public void importedObjectsExportAgain() throws Exception
    {
        List<String> lines = Arrays.asList("Company|Acme|Title=Acme Corp", "Project|Alpha|Title=Alpha",
            "Person|alice|Preferred Security Context=VPLMDesigner.Acme.Alpha|Email=a@acme.test",
            "Person|bob|Preferred Security Context=VPLMViewer.Acme.Alpha");
        mql("execute program VPLMPosImport -file $1", file(lines.toArray(new String[0])));
        // Importing an existing Person again updates its attribute in place rather than adding a
        // record, so the count stays at four.
        mql("execute program VPLMPosImport -file $1", file("Person|alice|Email=alice@acme.test"));
        assertEquals(4, context.records().size());

        String all = file();
        mql("execute program VPLMPosExport -all -file $1", all);
        // The export should equal the first import with alice's Email taken from the second
        // import, in the order the objects were created.
        lines.set(2, lines.get(2).replace("a@acme.test", "alice@acme.test"));
        assertEquals(lines, Files.readAllLines(Path.of(all)));

        String one = file();
        mql("execute program VPLMPosExport -object Person:bob -file $1", one);
        // A -object export should give only bob's line, the fourth.
        assertEquals(lines.subList(3, 4), Files.readAllLines(Path.of(one)));
    }

    @Test
    public void badLineAppliesNothing() throws Exception
    {
        String[] args = { "-file", file("Company|Acme", "", "Company|Beta|Title") };
        try
        {
            new VPLMPosImport_mxJPO(context, args).mxMain(context, args);
            fail();
        }
        catch (ImportException e)
        {
            assertTrue(e.getMessage(), e.getMessage().startsWith("line 3:"));
        }
        assertTrue(context.records().isEmpty());
    }

    @Test(expected = ExportException.class)
    public void exportNeedsFile() throws Exception
    {
        String[] args = { "-all" };
        new VPLMPosExport_mxJPO(context, args).mxMain(context, args);
    }
}
