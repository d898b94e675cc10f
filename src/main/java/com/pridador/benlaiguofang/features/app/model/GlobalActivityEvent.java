package com.pridador.benlaiguofang.features.app.model;

/**
 * 全局Activity的消息事件，主要处理有关Activity所需要的事件。
 */
public class GlobalActivityEvent {
}
