/*
 * Stand-in for the 3DSpace P&O migration engine, not the real one: see Migration.
 */
package com.matrixone.vplm.posmigrate;

public class MigratePnOOwnership2 extends Migration
{
    public MigratePnOOwnership2()
    {
        super(PNO);
    }
}
