/*
 * Stand-in for the 3DSpace P&O batch import, not the real one: its failure.
 */
package com.matrixone.vplm.posimport;

public class ImportException extends Exception
{
    public ImportException(String message)
    {
        super(message);
    }
}
