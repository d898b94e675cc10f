/*
 * Declares the navigation and cart actions a web page can ask the native side for, and
 * WebViewActivity implements all of them. IDs, tabs and quantities arrive as strings, and the
 * implementation converts them itself before starting screens. Methods without parameters each
 * open one fixed screen or close the current page.
 */
package com.pridador.benlaiguofang.features.webview;

public abstract interface WebViewJs
{
  /**
   * Both values stay strings here; WebViewActivity hands them to WebCartLogic as they are.
   */
  public abstract void goToAddToCart(String productSysNo, String salesQuantity);
  
  public abstract void goToCategoryProductList(String pcategorysysno, String scategorysysno, String thcategorysysno);
  
  public abstract void goToCategoryVC();
  
  public abstract void goToClosePage();
  
  public abstract void goToCouponList();
  
  public abstract void goToCustomerSOStatistics();
  
  public abstract void goToCustomerService();
  
  public abstract void goToHomeVC();
  
  public abstract void goToLoginVC();
  
  public abstract void goToMessageCenter();
  
  public abstract void goToOrderDetail(String soId);
  
  /**
   * tab picks which order-list tab opens; the activity converts it to an int.
   */
  public abstract void goToOrderList(String tab);
  
  public abstract void goToPersonalCenterVC();
  
  public abstract void goToProductCartVC();
  
  public abstract void goToProductDetail(String productSysNo);
  
  public abstract void goToPromotionList(String spikeId);
  
  public abstract void goToReceiveCoupon();
  
  public abstract void goToRegisterVC();
  
  public abstract void goToSearchProductList(String searchKey);
  
  public abstract void goToSpecialProductList(String sysNo, String appSpecificPageId);
}
