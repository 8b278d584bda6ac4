/*
 * Stand-in for the 3DSpace P&O migration engine, not the real one: -bo reports every
 * business object, -prj-app every Project; see Migration.
 */
package com.matrixone.vplm.posmigrate;

import java.util.Arrays;

import matrix.db.Context;

public class Migrate
{
    public int run(Context context, String[] args)
    {
        if (args.length == 0 || !Arrays.asList("-bo", "-prj-app").containsAll(Arrays.asList(args)))
        {
            System.out.println("usage: Migrate -bo | -prj-app");
            return 1;
        }
        for (String option : args)
        {
            Migration.report(context, option.equals("-bo") ? new String[0] : new String[] { "Project" });
        }
        return 0;
    }
}
