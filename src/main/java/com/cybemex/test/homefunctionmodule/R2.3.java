package com.cybemex.test.homefunctionmodule;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * That lets it be used as an annotation element value or a switch case label. Java copies such
 * constants into every class that reads them when that class is compiled. Changing a value here
 * therefore has no effect on already-compiled callers until they are compiled again.
 */
public final class R2 {
    /**
     * Fields are ordered by comparing their names as text, character by character, not by the
     * number inside the name. So a two-digit name follows the last three-digit name that shares
     * its first two digits. Values rise by exactly one per field in this order, and no value
     * repeats. Because of that, any two of these constants can sit in the same switch without a
     * duplicate case label.
     */
    public static final class dimen {
        /**
         * This is the lowest value in the run. The number in a name is not the field's value: this
         * field holds 0x7f070864, not 159. Code that needs the size must look it up by this id
         * rather than use the constant as a size.
         */
        public static final int DIMEN_159PX=0x7f070864;
        /**
         * The text ordering shows here: DIMEN_15PX is 0x7f070865, one above DIMEN_159PX.
         * DIMEN_160PX follows at 0x7f070866. Sorting by the number in the name would put this
         * field far earlier.
         */
        public static final int DIMEN_15PX=0x7f070865;
        public static final int DIMEN_160PX=0x7f070866;
        public static final int DIMEN_161PX=0x7f070867;
        public static final int DIMEN_162PX=0x7f070868;
        public static final int DIMEN_163PX=0x7f070869;
        public static final int DIMEN_164PX=0x7f07086a;
        public static final int DIMEN_165PX=0x7f07086b;
        public static final int DIMEN_166PX=0x7f07086c;
        public static final int DIMEN_167PX=0x7f07086d;
        public static final int DIMEN_168PX=0x7f07086e;
        public static final int DIMEN_169PX=0x7f07086f;
        /**
         * DIMEN_16PX comes after DIMEN_169PX for the same reason. That gives it 0x7f070870, right
         * after 0x7f07086f.
         */
        public static final int DIMEN_16PX=0x7f070870;
        public static final int DIMEN_170PX=0x7f070871;
        public static final int DIMEN_171PX=0x7f070872;
        public static final int DIMEN_172PX=0x7f070873;
        public static final int DIMEN_173PX=0x7f070874;
        public static final int DIMEN_174PX=0x7f070875;
        public static final int DIMEN_175PX=0x7f070876;
        public static final int DIMEN_176PX=0x7f070877;
        public static final int DIMEN_177PX=0x7f070878;
        public static final int DIMEN_178PX=0x7f070879;
        public static final int DIMEN_179PX=0x7f07087a;
        public static final int DIMEN_17PX=0x7f07087b;
        public static final int DIMEN_180PX=0x7f07087c;
        public static final int DIMEN_181PX=0x7f07087d;
        public static final int DIMEN_182PX=0x7f07087e;
        public static final int DIMEN_183PX=0x7f07087f;
        public static final int DIMEN_184PX=0x7f070880;
        public static final int DIMEN_185PX=0x7f070881;
        public static final int DIMEN_186PX=0x7f070882;
        public static final int DIMEN_187PX=0x7f070883;
        public static final int DIMEN_188PX=0x7f070884;
        public static final int DIMEN_189PX=0x7f070885;
        public static final int DIMEN_18PX=0x7f070886;
        public static final int DIMEN_190PX=0x7f070887;
        public static final int DIMEN_191PX=0x7f070888;
        public static final int DIMEN_192PX=0x7f070889;
        public static final int DIMEN_193PX=0x7f07088a;
        public static final int DIMEN_194PX=0x7f07088b;
        public static final int DIMEN_195PX=0x7f07088c;
        public static final int DIMEN_196PX=0x7f07088d;
        public static final int DIMEN_197PX=0x7f07088e;
        public static final int DIMEN_198PX=0x7f07088f;
        public static final int DIMEN_199PX=0x7f070890;
        public static final int DIMEN_19PX=0x7f070891;
        /**
         * DIMEN_1PX is 0x7f070892, between DIMEN_19PX (0x7f070891) and DIMEN_200PX (0x7f070893).
         * Subtracting two ids says nothing about their sizes. DIMEN_200PX minus DIMEN_1PX is 1,
         * not 199.
         */
        public static final int DIMEN_1PX=0x7f070892;
        public static final int DIMEN_200PX=0x7f070893;
        public static final int DIMEN_201PX=0x7f070894;
        public static final int DIMEN_202PX=0x7f070895;
        public static final int DIMEN_203PX=0x7f070896;
        public static final int DIMEN_204PX=0x7f070897;
        public static final int DIMEN_205PX=0x7f070898;
        public static final int DIMEN_206PX=0x7f070899;
        public static final int DIMEN_207PX=0x7f07089a;
        public static final int DIMEN_208PX=0x7f07089b;
        public static final int DIMEN_209PX=0x7f07089c;
        public static final int DIMEN_20PX=0x7f07089d;
        public static final int DIMEN_210PX=0x7f07089e;
        public static final int DIMEN_211PX=0x7f07089f;
        public static final int DIMEN_212PX=0x7f0708a0;
        public static final int DIMEN_213PX=0x7f0708a1;
        public static final int DIMEN_214PX=0x7f0708a2;
        public static final int DIMEN_215PX=0x7f0708a3;
        public static final int DIMEN_216PX=0x7f0708a4;
        public static final int DIMEN_217PX=0x7f0708a5;
        public static final int DIMEN_218PX=0x7f0708a6;
        public static final int DIMEN_219PX=0x7f0708a7;
        public static final int DIMEN_21PX=0x7f0708a8;
        public static final int DIMEN_220PX=0x7f0708a9;
        public static final int DIMEN_221PX=0x7f0708aa;
        public static final int DIMEN_222PX=0x7f0708ab;
        public static final int DIMEN_223PX=0x7f0708ac;
        public static final int DIMEN_224PX=0x7f0708ad;
        public static final int DIMEN_225PX=0x7f0708ae;
        public static final int DIMEN_226PX=0x7f0708af;
        public static final int DIMEN_227PX=0x7f0708b0;
        public static final int DIMEN_228PX=0x7f0708b1;
        public static final int DIMEN_229PX=0x7f0708b2;
        public static final int DIMEN_22PX=0x7f0708b3;
        public static final int DIMEN_230PX=0x7f0708b4;
        public static final int DIMEN_231PX=0x7f0708b5;
        public static final int DIMEN_232PX=0x7f0708b6;
        public static final int DIMEN_233PX=0x7f0708b7;
        public static final int DIMEN_234PX=0x7f0708b8;
        public static final int DIMEN_235PX=0x7f0708b9;
        public static final int DIMEN_236PX=0x7f0708ba;
        public static final int DIMEN_237PX=0x7f0708bb;
        public static final int DIMEN_238PX=0x7f0708bc;
        public static final int DIMEN_239PX=0x7f0708bd;
        public static final int DIMEN_23PX=0x7f0708be;
        public static final int DIMEN_240PX=0x7f0708bf;
        public static final int DIMEN_241PX=0x7f0708c0;
        public static final int DIMEN_242PX=0x7f0708c1;
        public static final int DIMEN_243PX=0x7f0708c2;
        public static final int DIMEN_244PX=0x7f0708c3;
        public static final int DIMEN_245PX=0x7f0708c4;
        public static final int DIMEN_246PX=0x7f0708c5;
        public static final int DIMEN_247PX=0x7f0708c6;
        public static final int DIMEN_248PX=0x7f0708c7;
        public static final int DIMEN_249PX=0x7f0708c8;
        public static final int DIMEN_24PX=0x7f0708c9;
        public static final int DIMEN_250PX=0x7f0708ca;
        public static final int DIMEN_251PX=0x7f0708cb;
        public static final int DIMEN_252PX=0x7f0708cc;
        public static final int DIMEN_253PX=0x7f0708cd;
        public static final int DIMEN_254PX=0x7f0708ce;
        public static final int DIMEN_255PX=0x7f0708cf;
        public static final int DIMEN_256PX=0x7f0708d0;
        public static final int DIMEN_257PX=0x7f0708d1;
        public static final int DIMEN_258PX=0x7f0708d2;
        public static final int DIMEN_259PX=0x7f0708d3;
        public static final int DIMEN_25PX=0x7f0708d4;
        public static final int DIMEN_260PX=0x7f0708d5;
        public static final int DIMEN_261PX=0x7f0708d6;
        public static final int DIMEN_262PX=0x7f0708d7;
        public static final int DIMEN_263PX=0x7f0708d8;
        public static final int DIMEN_264PX=0x7f0708d9;
        public static final int DIMEN_265PX=0x7f0708da;
        public static final int DIMEN_266PX=0x7f0708db;
        public static final int DIMEN_267PX=0x7f0708dc;
        public static final int DIMEN_268PX=0x7f0708dd;
        public static final int DIMEN_269PX=0x7f0708de;
        public static final int DIMEN_26PX=0x7f0708df;
        public static final int DIMEN_270PX=0x7f0708e0;
        public static final int DIMEN_271PX=0x7f0708e1;
        public static final int DIMEN_272PX=0x7f0708e2;
        public static final int DIMEN_273PX=0x7f0708e3;
        public static final int DIMEN_274PX=0x7f0708e4;
        public static final int DIMEN_275PX=0x7f0708e5;
        public static final int DIMEN_276PX=0x7f0708e6;
        public static final int DIMEN_277PX=0x7f0708e7;
        public static final int DIMEN_278PX=0x7f0708e8;
        public static final int DIMEN_279PX=0x7f0708e9;
        public static final int DIMEN_27PX=0x7f0708ea;
        public static final int DIMEN_280PX=0x7f0708eb;
        public static final int DIMEN_281PX=0x7f0708ec;
        public static final int DIMEN_282PX=0x7f0708ed;
        public static final int DIMEN_283PX=0x7f0708ee;
        public static final int DIMEN_284PX=0x7f0708ef;
        public static final int DIMEN_285PX=0x7f0708f0;
        public static final int DIMEN_286PX=0x7f0708f1;
        public static final int DIMEN_287PX=0x7f0708f2;
        public static final int DIMEN_288PX=0x7f0708f3;
        public static final int DIMEN_289PX=0x7f0708f4;
        public static final int DIMEN_28PX=0x7f0708f5;
        public static final int DIMEN_290PX=0x7f0708f6;
        public static final int DIMEN_291PX=0x7f0708f7;
        public static final int DIMEN_292PX=0x7f0708f8;
        public static final int DIMEN_293PX=0x7f0708f9;
        public static final int DIMEN_294PX=0x7f0708fa;
        public static final int DIMEN_295PX=0x7f0708fb;
        public static final int DIMEN_296PX=0x7f0708fc;
        public static final int DIMEN_297PX=0x7f0708fd;
        public static final int DIMEN_298PX=0x7f0708fe;
        public static final int DIMEN_299PX=0x7f0708ff;
        public static final int DIMEN_29PX=0x7f070900;
        /**
         * DIMEN_2PX is 0x7f070901, between DIMEN_29PX (0x7f070900) and DIMEN_300PX (0x7f070902).
         * The run crosses from 0x...8ff to 0x...900 just before it with no gap.
         */
        public static final int DIMEN_2PX=0x7f070901;
        public static final int DIMEN_300PX=0x7f070902;
        public static final int DIMEN_301PX=0x7f070903;
        public static final int DIMEN_302PX=0x7f070904;
        public static final int DIMEN_303PX=0x7f070905;
        public static final int DIMEN_304PX=0x7f070906;
        public static final int DIMEN_305PX=0x7f070907;
        public static final int DIMEN_306PX=0x7f070908;
        public static final int DIMEN_307PX=0x7f070909;
        public static final int DIMEN_308PX=0x7f07090a;
        public static final int DIMEN_309PX=0x7f07090b;
        public static final int DIMEN_30PX=0x7f07090c;
        public static final int DIMEN_310PX=0x7f07090d;
        public static final int DIMEN_311PX=0x7f07090e;
        public static final int DIMEN_312PX=0x7f07090f;
        public static final int DIMEN_313PX=0x7f070910;
        public static final int DIMEN_314PX=0x7f070911;
        public static final int DIMEN_315PX=0x7f070912;
        public static final int DIMEN_316PX=0x7f070913;
        public static final int DIMEN_317PX=0x7f070914;
        public static final int DIMEN_318PX=0x7f070915;
        public static final int DIMEN_319PX=0x7f070916;
        public static final int DIMEN_31PX=0x7f070917;
        public static final int DIMEN_320PX=0x7f070918;
        public static final int DIMEN_321PX=0x7f070919;
        public static final int DIMEN_322PX=0x7f07091a;
        public static final int DIMEN_323PX=0x7f07091b;
        public static final int DIMEN_324PX=0x7f07091c;
        public static final int DIMEN_325PX=0x7f07091d;
        public static final int DIMEN_326PX=0x7f07091e;
        public static final int DIMEN_327PX=0x7f07091f;
        public static final int DIMEN_328PX=0x7f070920;
        public static final int DIMEN_329PX=0x7f070921;
        public static final int DIMEN_32PX=0x7f070922;
        public static final int DIMEN_330PX=0x7f070923;
        public static final int DIMEN_331PX=0x7f070924;
        public static final int DIMEN_332PX=0x7f070925;
        public static final int DIMEN_333PX=0x7f070926;
        public static final int DIMEN_334PX=0x7f070927;
        public static final int DIMEN_335PX=0x7f070928;
        public static final int DIMEN_336PX=0x7f070929;
        public static final int DIMEN_337PX=0x7f07092a;
        public static final int DIMEN_338PX=0x7f07092b;
        public static final int DIMEN_339PX=0x7f07092c;
        public static final int DIMEN_33PX=0x7f07092d;
        public static final int DIMEN_340PX=0x7f07092e;
        public static final int DIMEN_341PX=0x7f07092f;
        public static final int DIMEN_342PX=0x7f070930;
        public static final int DIMEN_343PX=0x7f070931;
        public static final int DIMEN_344PX=0x7f070932;
        public static final int DIMEN_345PX=0x7f070933;
        public static final int DIMEN_346PX=0x7f070934;
        public static final int DIMEN_347PX=0x7f070935;
        public static final int DIMEN_348PX=0x7f070936;
        public static final int DIMEN_349PX=0x7f070937;
        public static final int DIMEN_34PX=0x7f070938;
        public static final int DIMEN_350PX=0x7f070939;
        public static final int DIMEN_351PX=0x7f07093a;
        public static final int DIMEN_352PX=0x7f07093b;
        public static final int DIMEN_353PX=0x7f07093c;
        public static final int DIMEN_354PX=0x7f07093d;
        public static final int DIMEN_355PX=0x7f07093e;
        public static final int DIMEN_356PX=0x7f07093f;
        public static final int DIMEN_357PX=0x7f070940;
        public static final int DIMEN_358PX=0x7f070941;
        public static final int DIMEN_359PX=0x7f070942;
        public static final int DIMEN_35PX=0x7f070943;
        public static final int DIMEN_360PX=0x7f070944;
        public static final int DIMEN_361PX=0x7f070945;
        public static final int DIMEN_362PX=0x7f070946;
        public static final int DIMEN_363PX=0x7f070947;
        public static final int DIMEN_364PX=0x7f070948;
        public static final int DIMEN_365PX=0x7f070949;
        public static final int DIMEN_366PX=0x7f07094a;
        public static final int DIMEN_367PX=0x7f07094b;
        public static final int DIMEN_368PX=0x7f07094c;
        public static final int DIMEN_369PX=0x7f07094d;
        public static final int DIMEN_36PX=0x7f07094e;
        public static final int DIMEN_370PX=0x7f07094f;
        public static final int DIMEN_371PX=0x7f070950;
        public static final int DIMEN_372PX=0x7f070951;
        public static final int DIMEN_373PX=0x7f070952;
        public static final int DIMEN_374PX=0x7f070953;
        public static final int DIMEN_375PX=0x7f070954;
        public static final int DIMEN_376PX=0x7f070955;
        public static final int DIMEN_377PX=0x7f070956;
        public static final int DIMEN_378PX=0x7f070957;
        public static final int DIMEN_379PX=0x7f070958;
        public static final int DIMEN_37PX=0x7f070959;
        public static final int DIMEN_380PX=0x7f07095a;
        public static final int DIMEN_381PX=0x7f07095b;
        public static final int DIMEN_382PX=0x7f07095c;
        public static final int DIMEN_383PX=0x7f07095d;
        public static final int DIMEN_384PX=0x7f07095e;
        public static final int DIMEN_385PX=0x7f07095f;
        public static final int DIMEN_386PX=0x7f070960;
        public static final int DIMEN_387PX=0x7f070961;
        public static final int DIMEN_388PX=0x7f070962;
        public static final int DIMEN_389PX=0x7f070963;
        public static final int DIMEN_38PX=0x7f070964;
        public static final int DIMEN_390PX=0x7f070965;
        public static final int DIMEN_391PX=0x7f070966;
        public static final int DIMEN_392PX=0x7f070967;
        public static final int DIMEN_393PX=0x7f070968;
        public static final int DIMEN_394PX=0x7f070969;
        public static final int DIMEN_395PX=0x7f07096a;
        public static final int DIMEN_396PX=0x7f07096b;
        public static final int DIMEN_397PX=0x7f07096c;
        public static final int DIMEN_398PX=0x7f07096d;
        public static final int DIMEN_399PX=0x7f07096e;
        public static final int DIMEN_39PX=0x7f07096f;
        /**
         * DIMEN_3PX is 0x7f070970, between DIMEN_39PX (0x7f07096f) and DIMEN_400PX (0x7f070971).
         * This is the same single-digit placement seen for DIMEN_1PX and DIMEN_2PX.
         */
        public static final int DIMEN_3PX=0x7f070970;
        public static final int DIMEN_400PX=0x7f070971;
        public static final int DIMEN_401PX=0x7f070972;
        public static final int DIMEN_402PX=0x7f070973;
        public static final int DIMEN_403PX=0x7f070974;
        public static final int DIMEN_404PX=0x7f070975;
        public static final int DIMEN_405PX=0x7f070976;
        public static final int DIMEN_406PX=0x7f070977;
        public static final int DIMEN_407PX=0x7f070978;
        public static final int DIMEN_408PX=0x7f070979;
        public static final int DIMEN_409PX=0x7f07097a;
        public static final int DIMEN_40PX=0x7f07097b;
        public static final int DIMEN_410PX=0x7f07097c;
        public static final int DIMEN_411PX=0x7f07097d;
        public static final int DIMEN_412PX=0x7f07097e;
        public static final int DIMEN_413PX=0x7f07097f;
        public static final int DIMEN_414PX=0x7f070980;
        public static final int DIMEN_415PX=0x7f070981;
        public static final int DIMEN_416PX=0x7f070982;
        public static final int DIMEN_417PX=0x7f070983;
        public static final int DIMEN_418PX=0x7f070984;
        public static final int DIMEN_419PX=0x7f070985;
        public static final int DIMEN_41PX=0x7f070986;
        public static final int DIMEN_420PX=0x7f070987;
        public static final int DIMEN_421PX=0x7f070988;
        public static final int DIMEN_422PX=0x7f070989;
        public static final int DIMEN_423PX=0x7f07098a;
        public static final int DIMEN_424PX=0x7f07098b;
        public static final int DIMEN_425PX=0x7f07098c;
        public static final int DIMEN_426PX=0x7f07098d;
        public static final int DIMEN_427PX=0x7f07098e;
        public static final int DIMEN_428PX=0x7f07098f;
        public static final int DIMEN_429PX=0x7f070990;
        public static final int DIMEN_42PX=0x7f070991;
        public static final int DIMEN_430PX=0x7f070992;
        public static final int DIMEN_431PX=0x7f070993;
        public static final int DIMEN_432PX=0x7f070994;
        public static final int DIMEN_433PX=0x7f070995;
        public static final int DIMEN_434PX=0x7f070996;
        public static final int DIMEN_435PX=0x7f070997;
        public static final int DIMEN_436PX=0x7f070998;
        public static final int DIMEN_437PX=0x7f070999;
        public static final int DIMEN_438PX=0x7f07099a;
        public static final int DIMEN_439PX=0x7f07099b;
        /**
         * This is the highest value in the run, 0x7f07099c. From 0x7f070864 up to here is 0x138 =
         * 312 steps, so the class holds 313 distinct consecutive ids. Every value stays below
         * 0x80000000, so each literal is a positive int with no sign wrap. Hand-editing one value,
         * or inserting a name out of text order, breaks the one-step spacing and the ordering
         * described above.
         */
        public static final int DIMEN_43PX=0x7f07099c;
    }
}
