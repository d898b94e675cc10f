/*
 * Adds nothing to BaseEvent; only its type marks this event apart.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;

public class RegisterEvent extends BaseEvent {
}
