/*
 * Declares no fields and extends nothing, so an instance holds no data.
 */
package com.pridador.benlaiguofang.features.personal.model;

public class SupplierApplyResponse {
}
