/*
 * Stand-in for the 3DSpace kernel (matrix.db), not the real one: a user's session
 * on an in-memory database of its own, with transactions and trace files.
 */
package matrix.db;

import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Context
{
    String _user;

    /* id -> type, name and revision (or from and to), owner, organization, project, attribute[NAME] */
    private Map<String, Map<String, String>> _records = new LinkedHashMap<String, Map<String, String>>();
    private int _lastId = 0;

    private Map<String, Map<String, String>> _saved = null;
    private int _savedLastId = 0;

    private final Map<String, String> _traces = new HashMap<String, String>();

    public Context(String user)
    {
        _user = user;
    }

    public String getUser()
    {
        return _user;
    }

    public void start(boolean update)
    {
        _saved = new LinkedHashMap<String, Map<String, String>>();
        for (Map.Entry<String, Map<String, String>> record : _records.entrySet())
        {
            _saved.put(record.getKey(), new LinkedHashMap<String, String>(record.getValue()));
        }
        _savedLastId = _lastId;
    }

    public void commit()
    {
        _saved = null;
    }

    public void abort()
    {
        _records = _saved;
        _lastId = _savedLastId;
        _saved = null;
    }

    public boolean isTransactionActive()
    {
        return _saved != null;
    }

    public void setTrace(String file, String type, boolean on, boolean append) throws IOException
    {
        if (!on)
        {
            _traces.remove(type);
            return;
        }
        _traces.put(type, file);
        if (!append)
        {
            new FileWriter(file).close();
        }
    }

    public void printTrace(String type, String text) throws IOException
    {
        String file = _traces.get(type);
        if (file != null)
        {
            try (FileWriter writer = new FileWriter(file, true))
            {
                writer.write(text + System.lineSeparator());
            }
        }
    }

    /** The stand-in's database, in the order the records were made. */
    public Map<String, Map<String, String>> records()
    {
        return _records;
    }

    /** Adds a record of the given key-value pairs, owned by the context's user; gives its id. */
    public String add(String... fields)
    {
        Map<String, String> record = new LinkedHashMap<String, String>();
        for (int i = 0; i + 1 < fields.length; i += 2)
        {
            record.put(fields[i], fields[i + 1]);
        }
        record.put("owner", _user);
        record.put("organization", "");
        record.put("project", "");
        _records.put(String.valueOf(++_lastId), record);
        return String.valueOf(_lastId);
    }

    /** The id of the business object of that type and name, or null. */
    public String find(String type, String name)
    {
        for (Map.Entry<String, Map<String, String>> record : _records.entrySet())
        {
            if (type.equals(record.getValue().get("type")) && name.equals(record.getValue().get("name")))
            {
                return record.getKey();
            }
        }
        return null;
    }
}
