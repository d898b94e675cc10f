package com.pridador.benlaiguofang.features.app.model;

/**
 * 全局Fragment的消息事件，主要处理有关Fragment所需要的事件。
 */
public class GlobalFragmentEvent {
}
