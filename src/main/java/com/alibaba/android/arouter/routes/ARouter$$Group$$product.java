/*
 * Registers the two activity routes of the "product" group: loadInto writes each route's metadata
 * into the caller's atlas map, keyed by its path, and a later put under the same key would replace
 * the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capital letters, while the path passed to RouteMeta is lower-cased; a null
    // map means no parameters.
    atlas.put("/product/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/product/homeactivity", "product", null, -1, Integer.MIN_VALUE));
    // Three named parameters are declared, each mapped to an integer code.
    atlas.put("/product/productDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ProductDetailsActivity.class, "/product/productdetailsactivity", "product", new HashMap<String, Integer>() {{put("isDeepLink", 0); put("productSysNo", 3); put("webSiteSysNo", 8); }}, -1, Integer.MIN_VALUE));
  }
}
