/*
 * Declares three JSON POST calls to a risk gateway: applying for a session id, fetching scan
 * guidance and recording a scan result. Each takes a request bean serialized by Gson, an extra map
 * of body values and a callback that the annotation targets at the main thread. The first two
 * parse replies into beans, and the last returns raw text.
 */
package com.didichuxing.security.eid.api;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.foundation.codec.StringDeserializer;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.ExtraParameter;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Post;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.security.eid.bean.EidSessionIdParam;
import com.didichuxing.security.eid.bean.GuideParam;
import com.didichuxing.security.eid.bean.GuideResult;
import com.didichuxing.security.eid.bean.RecordParam;
import com.didichuxing.security.eid.bean.SessionIdResult;

import java.util.Map;

/**
 * Attaches BizAccessInterceptor to every request declared in this interface.
 */
@Interception(BizAccessInterceptor.class)
public interface EidRiskApi extends RpcService {

    /**
     * The reply is parsed by Gson into SessionIdResult before reaching the callback.
     */
    @ContentType("application/json") // 接口请求时，增加header：content-Type:json
    @Post("/sec/risk-gateway/common/dd_eid_apply_sessionid") // 申请sessionId
    @Serialization(GsonSerializer.class) // 请求体使用Gson序列化
    @Deserialization(GsonDeserializer.class)
    Object applySessionId(@BodyParameter("") EidSessionIdParam request, @ExtraParameter("") Map<String, Object> extraBody,
                           @TargetThread(ThreadType.MAIN) RpcService.Callback<SessionIdResult> callback);

    /**
     * Uses the same JSON request setup as applySessionId; the reply is parsed into GuideResult.
     */
    @ContentType("application/json")
    @Post("/sec/risk-gateway/common/dd_eid_guide") // 获取扫描引导
    @Serialization(GsonSerializer.class)
    @Deserialization(GsonDeserializer.class)
    Object guide(@BodyParameter("") GuideParam request, @ExtraParameter("") Map<String, Object> extraBody,
                  @TargetThread(ThreadType.MAIN) RpcService.Callback<GuideResult> callback);

    /**
     * Unlike the other two calls, the reply is delivered to the callback as an unparsed String
     * through StringDeserializer.
     */
    @ContentType("application/json")
    @Post("/sec/risk-gateway/common/dd_eid_record") // 提交扫描结果
    @Serialization(GsonSerializer.class)
    @Deserialization(StringDeserializer.class)
    Object recordResult(@BodyParameter("") RecordParam request, @ExtraParameter("") Map<String, Object> extraBody,
                         @TargetThread(ThreadType.MAIN) RpcService.Callback<String> callback);

}
