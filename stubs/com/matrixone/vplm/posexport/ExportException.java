/*
 * Stand-in for the 3DSpace P&O batch export, not the real one: its failure.
 */
package com.matrixone.vplm.posexport;

public class ExportException extends Exception
{
    public ExportException(String message)
    {
        super(message);
    }
}
