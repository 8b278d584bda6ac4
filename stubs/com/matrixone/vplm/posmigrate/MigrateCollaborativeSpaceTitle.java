/*
 * Stand-in for the 3DSpace P&O migration engine, not the real one: see Migration.
 */
package com.matrixone.vplm.posmigrate;

public class MigrateCollaborativeSpaceTitle extends Migration
{
    public MigrateCollaborativeSpaceTitle()
    {
        super("Project");
    }
}
