/*
 * Pairs one vehicle-control property with the callback to run once it is set, and prints itself as
 * JSON through JsonUtil while leaving the callback out because of @JsonIgnore.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.system_control;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.xiaomi.ai.local.interfaces.utils.JsonUtil;

public class SetMisPropertyRequest {
    /**
     * 车控属性对象
     */
    private MisProperty misProperty;
    /**
     * 设置车控属性的回调
     */
    @JsonIgnore
    private SetMisPropertyCallback setMisPropertyCallback;

    public MisProperty getMisProperty() {
        return misProperty;
    }

    public SetMisPropertyCallback getSetMisPropertyCallback() {
        return setMisPropertyCallback;
    }

    public void setMisProperty(MisProperty misProperty){
        this.misProperty = misProperty;
    }
    public void setSetMisPropertyCallback(SetMisPropertyCallback setMisPropertyCallback){
        this.setMisPropertyCallback = setMisPropertyCallback;
    }

    @Override
    public String toString() {
        // Never takes JsonUtil's empty-string branch, since this is never null; a serialization
        // failure gives "{}" instead of an exception.
        return JsonUtil.toJson(this);
    }

}
