/*
 * Holds one permission name constant, nested as permission.benlaiguofang.
 */
package com.pridador.benlaiguofang;

public final class Manifest {
	public static final class permission {
		public static final String benlaiguofang = "getui.permission.GetuiService.com.pridador.benlaiguofang";
	}
}
