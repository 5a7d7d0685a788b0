/*
 * Carries one device action call and its outcome through CarIotProvider: convert2Action builds
 * lists of these, and setDeviceAction and its Parallel form take and return them. A request fills
 * the in list, and a reply fills resultCode, errorMsg and out. toString renders the whole object
 * through JsonUtil.toJson.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.car_iot;

import com.xiaomi.ai.local.interfaces.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class Action {
    private String did;
    private int miid;
    private int siid;
    private int aiid;
    /**
     * Both lists start empty, so a no-arg instance never returns null from getIn or getOut. The
     * constructors and setters, however, store whatever list reference they are given, null
     * included, without copying it, and the getters hand back that same live list.
     */
    private List<Object> in = new ArrayList<>();
    private List<Object> out = new ArrayList<>();
    private int resultCode;
    private String errorMsg;

    public Action() {
    }

    public Action(String did, int miid, int siid, int aiid, List<Object> in, List<Object> out) {
        this.did = did;
        this.miid = miid;
        this.siid = siid;
        this.aiid = aiid;
        this.in = in;
        this.out = out;
    }

    /**
     * Reply constructor: in keeps its empty default list while resultCode and errorMsg are set.
     * The request constructor above does the opposite and leaves resultCode at 0 and errorMsg
     * null.
     */
    public Action(String did, int miid, int siid, int aiid, int resultCode, String errorMsg, List<Object> out) {
        this.did = did;
        this.miid = miid;
        this.siid = siid;
        this.aiid = aiid;
        this.resultCode = resultCode;
        this.errorMsg = errorMsg;
        this.out = out;
    }

    public int getAiid() {
        return aiid;
    }

    public String getDid() {
        return did;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<Object> getIn() {
        return in;
    }

    public int getMiid() {
        return miid;
    }

    public List<Object> getOut() {
        return out;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getSiid() {
        return siid;
    }

    public void setAiid(int aiid) {
        this.aiid = aiid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIn(List<Object> in) {
        this.in = in;
    }

    public void setMiid(int miid) {
        this.miid = miid;
    }

    public void setOut(List<Object> out) {
        this.out = out;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSiid(int siid) {
        this.siid = siid;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
