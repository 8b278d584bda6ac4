/*
 * Stand-in for the 3DSpace P&O batch import, not the real one: -file PATH holds a P&O
 * object a line, TYPE|NAME|ATTRIBUTE=VALUE|..., each created or updated; a file with
 * an error is not applied at all.
 */
package com.matrixone.vplm.posimport;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import matrix.db.Context;

public class Import
{
    public void execute(Context context, String[] args) throws ImportException
    {
        int file = Arrays.asList(args).indexOf("-file") + 1;
        if (file == 0 || file == args.length)
        {
            throw new ImportException("-file PATH expected");
        }
        List<String> lines;
        try
        {
            lines = Files.readAllLines(Paths.get(args[file]));
        }
        catch (IOException e)
        {
            throw new ImportException("cannot read " + args[file] + ": " + e);
        }

        List<String[]> objects = new ArrayList<String[]>();
        for (int n = 0; n < lines.size(); n++)
        {
            if (lines.get(n).isBlank())
            {
                continue;
            }
            String[] fields = lines.get(n).split("\\|", -1);
            String error = null;
            if (!Arrays.asList("Person", "Company", "Project").contains(fields[0]))
            {
                error = "not a P&O type: " + fields[0];
            }
            else if (fields.length < 2 || fields[1].isEmpty())
            {
                error = "no name";
            }
            for (int f = 2; error == null && f < fields.length; f++)
            {
                error = fields[f].contains("=") ? null : "no '=' in " + fields[f];
            }
            if (error != null)
            {
                throw new ImportException("line " + (n + 1) + ": " + error);
            }
            objects.add(fields);
        }

        for (String[] fields : objects)
        {
            String id = context.find(fields[0], fields[1]);
            if (id == null)
            {
                id = context.add("type", fields[0], "name", fields[1], "revision", "-");
            }
            for (int f = 2; f < fields.length; f++)
            {
                int equals = fields[f].indexOf('=');
                context.records().get(id).put("attribute[" + fields[f].substring(0, equals) + "]", fields[f].substring(equals + 1));
            }
        }
    }
}
