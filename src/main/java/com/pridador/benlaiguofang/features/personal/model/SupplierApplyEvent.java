/*
 * Declares no fields, so only its type carries any meaning.
 */
package com.pridador.benlaiguofang.features.personal.model;

public class SupplierApplyEvent {
}
