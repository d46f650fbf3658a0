/*
 * Connects fourteen native components to a Hummer JavaScript context in one call. register adds
 * one invoker instance per component, then evaluates bridgeScript under the name hummerx.js. The
 * script defines one JS class per component, in the same order as the registrations here. Each
 * class extends Base, passes its own name to the super constructor and is published on __GLOBAL__.
 * Every wrapper member forwards through invoke with that class name, an object ID (this.objID for
 * instance members, 0 for static ones) and a native method name. Base and __GLOBAL__ must already
 * exist in the context, or evaluation throws a ReferenceError at the first class; invoke,
 * transArgs and transSingleArg are looked up only when a wrapper member runs.
 */
package com.didi.hummer.kfbridge;

import com.didi.hummer.context.HummerContext;
import com.didi.hummerx.comp.Apollo;
import com.didi.hummerx.comp.Banner;
import com.didi.hummerx.comp.BottomSheetDialog;
import com.didi.hummerx.comp.Cache;
import com.didi.hummerx.comp.Cleaner;
import com.didi.hummerx.comp.HttpClient;
import com.didi.hummerx.comp.ImagePicker;
import com.didi.hummerx.comp.KopHttpClient;
import com.didi.hummerx.comp.Logger;
import com.didi.hummerx.comp.Omega;
import com.didi.hummerx.comp.Phone;
import com.didi.hummerx.comp.PhotoViewer;
import com.didi.hummerx.comp.UniPay;
import com.didi.hummerx.comp.WheelView;

/**
 * Hummer 组件的注册入口
 */
public class HummerModules {

    /**
     * 将 hummerx 组件注册到 Hummer 上下文中，并执行组件的 JS 包装脚本
     * @param context Hummer 的上下文
     */
    public static void register(HummerContext context) {
        // In the script, ImagePicker's maxSize setter stores the raw value in _maxSize before
        // calling transSingleArg, then sends setMaxSize, so the getter returns the original JS
        // value without asking native. pickImage and takePhoto are instance calls carrying
        // this.objID. They drop invoke's result, so in JS they return undefined.
        context.registerInvoker(new ImagePicker());
        // Phone exposes a single instance method, call, forwarded under the same native name with
        // this.objID after its arguments pass through transArgs; nothing is returned to JS.
        context.registerInvoker(new Phone());
        // Cache's two members are static, so invoke gets 0 instead of an object ID. For example,
        // Cache.getDiskCacheSize() runs transArgs on an empty list and returns whatever
        // invoke('Cache', 0, 'getDiskCacheSize') yields. Only this method and Apollo's two return
        // invoke's result; cleanDiskCache discards it.
        context.registerInvoker(new Cache());
        // UniPay has four instance methods: openUniPay, openUniPrepay, closePay and closePrePay.
        // Each forwards under its own name with this.objID and returns nothing, so any outcome has
        // to reach JS through the converted arguments.
        context.registerInvoker(new UniPay());
        // KopHttpClient's static post, download and upload share three method names with
        // HttpClient. The calls stay apart because invoke's first argument is 'KopHttpClient'
        // rather than 'HttpClient'. All three pass 0 as the ID and drop the result.
        context.registerInvoker(new KopHttpClient());
        // WheelView has two setter/getter pairs, data and selectedPosition, plus
        // setOnItemSelectedListener. For example, w.selectedPosition = 3 stores 3 in
        // _selectedPosition, converts it and calls invoke('WheelView', w.objID,
        // 'setSelectedPosition', converted). Reading w.selectedPosition then gives 3, the last
        // value assigned from JS, not anything read back from native.
        context.registerInvoker(new WheelView());
        // Logger exposes only a static log method, invoked with ID 0 under the name log; its
        // arguments go through transArgs and the result is dropped.
        context.registerInvoker(new Logger());
        // PhotoViewer has a src setter/getter and instance show and hide methods. The JS method
        // setClickListener invokes the native name setClickEvent. It is the only non-accessor
        // member in the script whose JS name differs from the native name it sends, so renaming
        // either side must keep that pairing.
        context.registerInvoker(new PhotoViewer());
        // Banner's data setter caches the raw value in _data and sends setData. setCurrentItem and
        // five event methods (onPageChange, onPageScroll, onPageScrollStateChange, onItemClick,
        // onItemView) are forwarded under their own names with this.objID, after transArgs, and
        // return nothing.
        context.registerInvoker(new Banner());
        // BottomSheetDialog's contentView setter keeps the unconverted argument in _contentView,
        // so the getter hands back the same JS object that was assigned, while native receives the
        // transSingleArg form via setContentView. setContentHeight, show and dismiss are plain
        // instance forwards.
        context.registerInvoker(new BottomSheetDialog());
        // Omega's trackEvent and trackError are static, sent with ID 0 under their own names after
        // transArgs. Neither returns invoke's result to the JS caller.
        context.registerInvoker(new Omega());
        // Apollo's static isApolloAllowed and readApolloParam both return invoke's result
        // directly. Together with Cache.getDiskCacheSize, they are the only wrapper members whose
        // JS callers receive a value from native.
        context.registerInvoker(new Apollo());
        // Cleaner exposes one static method, cleanAllAppData, invoked with ID 0 and no returned
        // value; like every wrapper, its arguments are converted with transArgs first.
        context.registerInvoker(new Cleaner());
        // HttpClient is registered last and defined last in the script. Its static get, post,
        // download and upload forward with ID 0 under the same names and drop the result. get has
        // no counterpart on KopHttpClient. The class names used in the script's invoke calls match
        // the fourteen classes instantiated in this method one for one.
        context.registerInvoker(new HttpClient());

        // 执行组件的 JS 包装脚本
        context.evaluateJavaScript(bridgeScript, "hummerx.js");
    }

    /**
     * 组件的 JS 包装脚本
     */
    public static final String bridgeScript =
        "var ImagePicker = class ImagePicker extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('ImagePicker', ...args);\n" +
        "    }\n" +
        "    set maxSize(arg) {\n" +
        "        this._maxSize = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('ImagePicker', this.objID, 'setMaxSize', arg);\n" +
        "    }\n" +
        "    get maxSize() {\n" +
        "        return this._maxSize;\n" +
        "    }\n" +
        "    pickImage(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('ImagePicker', this.objID, 'pickImage', ...args);\n" +
        "    }\n" +
        "    takePhoto(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('ImagePicker', this.objID, 'takePhoto', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.ImagePicker = ImagePicker;\n" +
        "var Phone = class Phone extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Phone', ...args);\n" +
        "    }\n" +
        "    call(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Phone', this.objID, 'call', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Phone = Phone;\n" +
        "var Cache = class Cache extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Cache', ...args);\n" +
        "    }\n" +
        "    static getDiskCacheSize(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        return invoke('Cache', 0, 'getDiskCacheSize', ...args);\n" +
        "    }\n" +
        "    static cleanDiskCache(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Cache', 0, 'cleanDiskCache', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Cache = Cache;\n" +
        "var UniPay = class UniPay extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('UniPay', ...args);\n" +
        "    }\n" +
        "    openUniPay(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('UniPay', this.objID, 'openUniPay', ...args);\n" +
        "    }\n" +
        "    openUniPrepay(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('UniPay', this.objID, 'openUniPrepay', ...args);\n" +
        "    }\n" +
        "    closePay(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('UniPay', this.objID, 'closePay', ...args);\n" +
        "    }\n" +
        "    closePrePay(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('UniPay', this.objID, 'closePrePay', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.UniPay = UniPay;\n" +
        "var KopHttpClient = class KopHttpClient extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('KopHttpClient', ...args);\n" +
        "    }\n" +
        "    static post(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('KopHttpClient', 0, 'post', ...args);\n" +
        "    }\n" +
        "    static download(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('KopHttpClient', 0, 'download', ...args);\n" +
        "    }\n" +
        "    static upload(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('KopHttpClient', 0, 'upload', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.KopHttpClient = KopHttpClient;\n" +
        "var WheelView = class WheelView extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('WheelView', ...args);\n" +
        "    }\n" +
        "    set data(arg) {\n" +
        "        this._data = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('WheelView', this.objID, 'setData', arg);\n" +
        "    }\n" +
        "    get data() {\n" +
        "        return this._data;\n" +
        "    }\n" +
        "    set selectedPosition(arg) {\n" +
        "        this._selectedPosition = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('WheelView', this.objID, 'setSelectedPosition', arg);\n" +
        "    }\n" +
        "    get selectedPosition() {\n" +
        "        return this._selectedPosition;\n" +
        "    }\n" +
        "    setOnItemSelectedListener(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('WheelView', this.objID, 'setOnItemSelectedListener', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.WheelView = WheelView;\n" +
        "var Logger = class Logger extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Logger', ...args);\n" +
        "    }\n" +
        "    static log(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Logger', 0, 'log', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Logger = Logger;\n" +
        "var PhotoViewer = class PhotoViewer extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('PhotoViewer', ...args);\n" +
        "    }\n" +
        "    set src(arg) {\n" +
        "        this._src = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('PhotoViewer', this.objID, 'setSrc', arg);\n" +
        "    }\n" +
        "    get src() {\n" +
        "        return this._src;\n" +
        "    }\n" +
        "    show(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('PhotoViewer', this.objID, 'show', ...args);\n" +
        "    }\n" +
        "    hide(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('PhotoViewer', this.objID, 'hide', ...args);\n" +
        "    }\n" +
        "    setClickListener(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('PhotoViewer', this.objID, 'setClickEvent', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.PhotoViewer = PhotoViewer;\n" +
        "var Banner = class Banner extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Banner', ...args);\n" +
        "    }\n" +
        "    set data(arg) {\n" +
        "        this._data = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('Banner', this.objID, 'setData', arg);\n" +
        "    }\n" +
        "    get data() {\n" +
        "        return this._data;\n" +
        "    }\n" +
        "    setCurrentItem(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'setCurrentItem', ...args);\n" +
        "    }\n" +
        "    onPageChange(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onPageChange', ...args);\n" +
        "    }\n" +
        "    onPageScroll(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onPageScroll', ...args);\n" +
        "    }\n" +
        "    onPageScrollStateChange(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onPageScrollStateChange', ...args);\n" +
        "    }\n" +
        "    onItemClick(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onItemClick', ...args);\n" +
        "    }\n" +
        "    onItemView(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onItemView', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Banner = Banner;\n" +
        "var BottomSheetDialog = class BottomSheetDialog extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('BottomSheetDialog', ...args);\n" +
        "    }\n" +
        "    set contentView(arg) {\n" +
        "        this._contentView = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('BottomSheetDialog', this.objID, 'setContentView', arg);\n" +
        "    }\n" +
        "    get contentView() {\n" +
        "        return this._contentView;\n" +
        "    }\n" +
        "    setContentHeight(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('BottomSheetDialog', this.objID, 'setContentHeight', ...args);\n" +
        "    }\n" +
        "    show(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('BottomSheetDialog', this.objID, 'show', ...args);\n" +
        "    }\n" +
        "    dismiss(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('BottomSheetDialog', this.objID, 'dismiss', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.BottomSheetDialog = BottomSheetDialog;\n" +
        "var Omega = class Omega extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Omega', ...args);\n" +
        "    }\n" +
        "    static trackEvent(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Omega', 0, 'trackEvent', ...args);\n" +
        "    }\n" +
        "    static trackError(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Omega', 0, 'trackError', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Omega = Omega;\n" +
        "var Apollo = class Apollo extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Apollo', ...args);\n" +
        "    }\n" +
        "    static isApolloAllowed(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        return invoke('Apollo', 0, 'isApolloAllowed', ...args);\n" +
        "    }\n" +
        "    static readApolloParam(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        return invoke('Apollo', 0, 'readApolloParam', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Apollo = Apollo;\n" +
        "var Cleaner = class Cleaner extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Cleaner', ...args);\n" +
        "    }\n" +
        "    static cleanAllAppData(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Cleaner', 0, 'cleanAllAppData', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Cleaner = Cleaner;\n" +
        "var HttpClient = class HttpClient extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('HttpClient', ...args);\n" +
        "    }\n" +
        "    static get(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('HttpClient', 0, 'get', ...args);\n" +
        "    }\n" +
        "    static post(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('HttpClient', 0, 'post', ...args);\n" +
        "    }\n" +
        "    static download(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('HttpClient', 0, 'download', ...args);\n" +
        "    }\n" +
        "    static upload(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('HttpClient', 0, 'upload', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.HttpClient = HttpClient;\n";

}
