/*
 * Stand-in for the 3DSpace P&O batch export, not the real one: writes to -file PATH
 * the P&O objects, -all or -object TYPE:NAME, a line each, TYPE|NAME|ATTRIBUTE=VALUE|...
 */
package com.matrixone.vplm.posexport;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import matrix.db.Context;

public class Export
{
    public void execute(Context context, String[] args) throws ExportException
    {
        List<String> options = Arrays.asList(args);
        int file = options.indexOf("-file") + 1;
        int object = options.indexOf("-object") + 1;
        boolean all = options.contains("-all");
        if (file == 0 || file == args.length)
        {
            throw new ExportException("-file PATH expected");
        }
        if (!all && (object == 0 || object == args.length))
        {
            throw new ExportException("-all or -object TYPE:NAME expected");
        }

        List<String> lines = new ArrayList<String>();
        for (Map<String, String> record : context.records().values())
        {
            String type = record.get("type");
            if (Arrays.asList("Person", "Company", "Project").contains(type)
                && (all || args[object].equals(type + ":" + record.get("name"))))
            {
                StringBuilder line = new StringBuilder(type + "|" + record.get("name"));
                for (Map.Entry<String, String> field : record.entrySet())
                {
                    String key = field.getKey();
                    if (key.startsWith("attribute["))
                    {
                        line.append("|").append(key, 10, key.length() - 1).append("=").append(field.getValue());
                    }
                }
                lines.add(line.toString());
            }
        }
        if (!all && lines.isEmpty())
        {
            throw new ExportException("no P&O object " + args[object]);
        }
        try
        {
            Files.write(Paths.get(args[file]), lines);
        }
        catch (IOException e)
        {
            throw new ExportException("cannot write " + args[file] + ": " + e);
        }
    }
}
