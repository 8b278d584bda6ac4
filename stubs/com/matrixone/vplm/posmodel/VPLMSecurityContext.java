/*
 * Stand-in for the 3DSpace P&O model, not the real one: a user's preferred security
 * context, ROLE.ORGANIZATION.PROJECT, read off the Person of that name.
 */
package com.matrixone.vplm.posmodel;

import matrix.db.Context;

public class VPLMSecurityContext
{
    public static String getPreferredSecurityContext(Context context, String user)
    {
        String id = context.find("Person", user);
        return id == null ? null : context.records().get(id).get("attribute[Preferred Security Context]");
    }
}
