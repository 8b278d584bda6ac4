/*
 * Stand-in for the 3DSpace P&O business model, not the real one: a Project (collaborative
 * space) of the Context's database, whose rename carries over to what it owns.
 */
package com.matrixone.vplm.posbusinessmodel;

import java.util.Map;

import matrix.db.Context;

public class Project
{
    private static final String PREFERRED = "attribute[Preferred Security Context]";

    private final String _id;

    private Project(String id)
    {
        _id = id;
    }

    public static Project getProject(Context context, String name)
    {
        String id = context.find("Project", name);
        return id == null ? null : new Project(id);
    }

    public void setName(Context context, String newName) throws Exception
    {
        if (context.find("Project", newName) != null)
        {
            throw new Exception("Project \"" + newName + "\" already exists");
        }
        String oldName = context.records().get(_id).put("name", newName);
        for (Map<String, String> record : context.records().values())
        {
            if (oldName.equals(record.get("project")))
            {
                record.put("project", newName);
            }
            String preferred = record.get(PREFERRED);
            if ("Person".equals(record.get("type")) && preferred != null && preferred.endsWith("." + oldName))
            {
                record.put(PREFERRED, preferred.substring(0, preferred.length() - oldName.length()) + newName);
            }
        }
    }
}
