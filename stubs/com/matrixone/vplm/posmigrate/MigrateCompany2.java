/*
 * Stand-in for the 3DSpace P&O migration engine, not the real one: see Migration.
 */
package com.matrixone.vplm.posmigrate;

public class MigrateCompany2 extends Migration
{
    public MigrateCompany2()
    {
        super("Company");
    }
}
