/*
 * Stand-in for the 3DSpace kernel (matrix.db), not the real one: runs the few MQL
 * statements that the JPOs and their scripts use on the Context's database.
 */
package matrix.db;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MQLCommand
{
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    private String _result = "";
    private String _error = "";

    public boolean executeCommand(Context context, String command, String... args)
    {
        _result = "";
        _error = "";
        try
        {
            List<String> tokens = new ArrayList<String>();
            Matcher matcher = TOKEN.matcher(command);
            while (matcher.find())
            {
                String token = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
                tokens.add(matcher.group(2) != null && token.matches("\\$\\d+") ? args[Integer.parseInt(token.substring(1)) - 1] : token);
            }
            _result = run(context, tokens.toArray(new String[tokens.size()]));
            return true;
        }
        catch (Throwable e)
        {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            _error = cause.getMessage() != null ? cause.getMessage() : cause.toString();
            return false;
        }
    }

    public String getResult()
    {
        return _result;
    }

    public String getError()
    {
        return _error;
    }

    private static String run(Context context, String[] t) throws Exception
    {
        String statement = t.length > 1 ? t[0] + " " + t[1] : "";
        if (statement.equals("set context") && t.length == 4 && t[2].equals("user"))
        {
            context._user = t[3];
            return "";
        }
        if (statement.equals("add businessobject") && t.length >= 5)
        {
            String id = context.add("type", t[2], "name", t[3], "revision", t[4]);
            for (int i = 5; i + 1 < t.length; i += 2)
            {
                context.records().get(id).put("attribute[" + t[i] + "]", t[i + 1]);
            }
            return id;
        }
        if (statement.equals("add connection") && t.length == 7 && t[3].equals("from") && t[5].equals("to"))
        {
            record(context, "businessobject", t[4]);
            record(context, "businessobject", t[6]);
            return context.add("type", t[2], "from", t[4], "to", t[6]);
        }
        if (statement.equals("modify businessobject") || statement.equals("modify connection"))
        {
            Map<String, String> record = record(context, t[1], t[2]);
            for (int i = 3; i < t.length; i += 2)
            {
                if (!Arrays.asList("organization", "project", "owner").contains(t[i]) || i + 1 == t.length)
                {
                    throw new Exception("cannot modify '" + t[i] + "'");
                }
                record.put(t[i], t[i + 1]);
            }
            return "";
        }
        if (statement.equals("print businessobject") || statement.equals("print connection"))
        {
            StringBuilder print = new StringBuilder(t[1] + " " + t[2]);
            for (Map.Entry<String, String> field : record(context, t[1], t[2]).entrySet())
            {
                print.append("\n    ").append(field.getKey()).append(" = ").append(field.getValue());
            }
            return print.toString();
        }
        if (statement.equals("execute program") && t.length >= 3)
        {
            boolean named = t.length >= 5 && t[3].equals("-method");
            String[] args = Arrays.copyOfRange(t, named ? 5 : 3, t.length);
            Class<?> jpo = Class.forName(t[2] + "_mxJPO");
            Object program = jpo.getConstructor(Context.class, String[].class).newInstance(context, args);
            Object result = jpo.getMethod(named ? t[4] : "mxMain", Context.class, String[].class).invoke(program, context, args);
            return result == null ? "" : result.toString();
        }
        // Any statement other than these few fails here as unknown in this stub, whereas MQL
        // itself accepts a far larger language.
        throw new Exception("unknown statement: " + String.join(" ", t));
    }

    /** The record of that id, when it is a business object or a connection as asked. */
    static Map<String, String> record(Context context, String kind, String id) throws Exception
    {
        Map<String, String> record = context.records().get(id);
        if (record == null || record.containsKey("name") != kind.equals("businessobject"))
        {
            throw new Exception(kind + " '" + id + "' does not exist");
        }
        return record;
    }
}
