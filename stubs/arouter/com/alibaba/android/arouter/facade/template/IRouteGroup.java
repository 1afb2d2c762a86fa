/*
 * Stand-in for the ARouter API (com.alibaba:arouter-api), named in the project README: a group's
 * route table, as the generated ARouter$$Group$$<group> classes implement it.
 */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
