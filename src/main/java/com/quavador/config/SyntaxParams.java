/*
 * Recognition-environment configuration that replaces the inherited payload with a single env
 * entry: a string of four key=0/1 flags built from booleans. Only use_conf_dnn defaults on. No
 * context, record id or audio settings from RequestParams appear in its output.
 */
package com.quavador.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语法资源类型配置
 * 
 */
public final class SyntaxParams extends RequestParams {
	
    private boolean useXbnfRec;

    private boolean useConfDnn;

    private boolean usePinyin;

    private boolean useFrameSplit;

    public SyntaxParams() {
    	useXbnfRec = false;
    	useConfDnn = true;
    	usePinyin = false;
    	useFrameSplit = false;
	}
	
	@Override
	public final JSONObject getParams() {
        JSONObject params = new JSONObject();
        // Each flag is written as key=1 or key=0 plus a semicolon in fixed order; with the
        // defaults the result is use_xbnf_rec=0;use_conf_dnn=1;use_pinyin=0;use_frame_split=0; and
        // every call rebuilds it from the current fields.
        StringBuilder builder;
        builder = new StringBuilder();
        builder.append("use_xbnf_rec=");
        if (useXbnfRec) {
            builder.append("1");
        } else {
            builder.append("0");
        }
        builder.append(";");

        builder.append("use_conf_dnn=");
        if (useConfDnn) {
            builder.append("1");
        } else {
            builder.append("0");
        }
        builder.append(";");

        builder.append("use_pinyin=");
        if (usePinyin) {
            builder.append("1");
        } else {
            builder.append("0");
        }
        builder.append(";");

        builder.append("use_frame_split=");
        if (useFrameSplit) {
            builder.append("1");
        } else {
            builder.append("0");
        }
        builder.append(";");

        // put is called directly here, so its checked JSONException must be caught; on failure the
        // trace is printed and the object is returned without env.
        try {
            params.put("env", builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * 本地识别使用xbnf识别引擎
     * 
     * @param useXbnfRec
     *            - 使用xbnf识别引擎
     */
    public final void setUseXbnfRec(boolean useXbnfRec) {
        this.useXbnfRec = useXbnfRec;
    }

    /**
     * 使用置信度神经网络模型
     * 
     * @param useConfDnn
     *            - 使用置信度神经网络模型
     */
    public final void setUseConfDnn(boolean useConfDnn) {
        this.useConfDnn = useConfDnn;
    }

    /**
     * 使用拼音
     * 
     * @param usePinyin
     *            - 使用拼音
     */
    public final void setUsePinyin(boolean usePinyin) {
        this.usePinyin = usePinyin;
    }

    /**
     * 使用帧分割
     * 
     * @param useFrameSplit
     *            - 使用帧分割
     */
    public final void setUseFrameSplit(boolean useFrameSplit) {
        this.useFrameSplit = useFrameSplit;
    }
}
