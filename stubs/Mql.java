/*
 * Stand-in for the 3DSpace MQL shell, not the real one: runs each ;-ended statement of
 * standard input on one Context of user "creator", and prints its result or error.
 */
import java.util.Scanner;

import matrix.db.Context;
import matrix.db.MQLCommand;

public class Mql
{
    public static void main(String[] args)
    {
        Context context = new Context("creator");
        MQLCommand mql = new MQLCommand();
        Scanner statements = new Scanner(System.in).useDelimiter(";");
        while (statements.hasNext())
        {
            String statement = statements.next().trim();
            if (statement.isEmpty())
            {
                continue;
            }
            if (mql.executeCommand(context, statement))
            {
                if (!mql.getResult().isEmpty())
                {
                    System.out.println(mql.getResult());
                }
            }
            else
            {
                System.out.println("Error: " + mql.getError());
            }
            System.out.flush();
        }
    }
}
