/*
 * Stand-in for the 3DSpace P&O migration engine, not the real one: the piece its
 * migrations share. It changes nothing and reports what would be migrated.
 */
package com.matrixone.vplm.posmigrate;

import java.util.Arrays;
import java.util.Map;

import matrix.db.Context;

abstract class Migration
{
    static final String[] PNO = { "Person", "Company", "Project" };

    private final String[] _types;

    Migration(String... types)
    {
        _types = types;
    }

    public void run(Context context, String[] args)
    {
        if (args.length > 0)
        {
            throw new IllegalArgumentException("Unexpected argument: " + args[0]);
        }
        report(context, _types);
    }

    /** A line for each business object of those types, of every type when none is named. */
    static void report(Context context, String... types)
    {
        for (Map<String, String> record : context.records().values())
        {
            if (record.containsKey("name") && (types.length == 0 || Arrays.asList(types).contains(record.get("type"))))
            {
                System.out.println("would migrate " + record.get("type") + " " + record.get("name") + " " + record.get("revision"));
            }
        }
    }
}
