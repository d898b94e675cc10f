package com.pridador.benlaiguofang.features.personal;

/**
 * 供应商申请逻辑代码
 */
public class SupplierApplyLogic {
}
