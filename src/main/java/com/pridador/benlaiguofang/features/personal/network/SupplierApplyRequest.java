/*
 * Declares a class with no members beyond Java's implicit default constructor.
 */
package com.pridador.benlaiguofang.features.personal.network;

public class SupplierApplyRequest {
}
