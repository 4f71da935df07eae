package com.cybemex.test.homefunctionmodule;

import android.support.annotation.DimenRes;

/**
 * Holder for integer resource IDs, one per dimension entry. Every field is static final with a
 * constant initializer, so each is a compile-time constant. Javac copies such values into any
 * class that reads them, and can also use them where a constant expression is required, such as
 * annotation arguments and switch labels. If a value here changes, every class that refers to it
 * has to be recompiled, or it keeps the old number.
 */
public final class R2 {

  /**
   * The values here must match the IDs in the resource table packaged with the app. An ID that
   * points nowhere makes Resources lookups such as getDimension or getDimensionPixelSize throw
   * Resources.NotFoundException. A wrong but existing ID silently returns another entry's size.
   * These numbers therefore stay in step with the resource build and are never edited by hand.
   */
  public static final class dimen {
    @DimenRes
    public static final int y1079=0x7f07037c;

    /**
     * Entries are ordered by name as strings, not as numbers, and IDs rise by one in that order.
     * So y108 (0x7f07037d) sits directly after y1079 (0x7f07037c) and before y1080 (0x7f07037e). A
     * new name slots into this sequence and moves every later ID up by one, which is why the whole
     * block is replaced together rather than patched.
     */
    @DimenRes
    public static final int y108=0x7f07037d;

    @DimenRes
    public static final int y1080=0x7f07037e;

    @DimenRes
    public static final int y1081=0x7f07037f;

    @DimenRes
    public static final int y1082=0x7f070380;

    @DimenRes
    public static final int y1083=0x7f070381;

    @DimenRes
    public static final int y1084=0x7f070382;

    @DimenRes
    public static final int y1085=0x7f070383;

    @DimenRes
    public static final int y1086=0x7f070384;

    @DimenRes
    public static final int y1087=0x7f070385;

    @DimenRes
    public static final int y1088=0x7f070386;

    @DimenRes
    public static final int y1089=0x7f070387;

    @DimenRes
    public static final int y109=0x7f070388;

    @DimenRes
    public static final int y1090=0x7f070389;

    @DimenRes
    public static final int y1091=0x7f07038a;

    @DimenRes
    public static final int y1092=0x7f07038b;

    @DimenRes
    public static final int y1093=0x7f07038c;

    @DimenRes
    public static final int y1094=0x7f07038d;

    @DimenRes
    public static final int y1095=0x7f07038e;

    @DimenRes
    public static final int y1096=0x7f07038f;

    @DimenRes
    public static final int y1097=0x7f070390;

    @DimenRes
    public static final int y1098=0x7f070391;

    @DimenRes
    public static final int y1099=0x7f070392;

    /**
     * The same string ordering puts y11 (0x7f070393) after y1099 (0x7f070392) and before y110
     * (0x7f070394), because "11" sorts ahead of "110".
     */
    @DimenRes
    public static final int y11=0x7f070393;

    @DimenRes
    public static final int y110=0x7f070394;

    @DimenRes
    public static final int y1100=0x7f070395;

    @DimenRes
    public static final int y1101=0x7f070396;

    @DimenRes
    public static final int y1102=0x7f070397;

    @DimenRes
    public static final int y1103=0x7f070398;

    @DimenRes
    public static final int y1104=0x7f070399;

    @DimenRes
    public static final int y1105=0x7f07039a;

    @DimenRes
    public static final int y1106=0x7f07039b;

    @DimenRes
    public static final int y1107=0x7f07039c;

    @DimenRes
    public static final int y1108=0x7f07039d;

    @DimenRes
    public static final int y1109=0x7f07039e;

    @DimenRes
    public static final int y111=0x7f07039f;

    @DimenRes
    public static final int y1110=0x7f0703a0;

    @DimenRes
    public static final int y1111=0x7f0703a1;

    @DimenRes
    public static final int y1112=0x7f0703a2;

    @DimenRes
    public static final int y1113=0x7f0703a3;

    @DimenRes
    public static final int y1114=0x7f0703a4;

    @DimenRes
    public static final int y1115=0x7f0703a5;

    @DimenRes
    public static final int y1116=0x7f0703a6;

    @DimenRes
    public static final int y1117=0x7f0703a7;

    @DimenRes
    public static final int y1118=0x7f0703a8;

    @DimenRes
    public static final int y1119=0x7f0703a9;

    @DimenRes
    public static final int y112=0x7f0703aa;

    @DimenRes
    public static final int y1120=0x7f0703ab;

    @DimenRes
    public static final int y1121=0x7f0703ac;

    @DimenRes
    public static final int y1122=0x7f0703ad;

    @DimenRes
    public static final int y1123=0x7f0703ae;

    @DimenRes
    public static final int y1124=0x7f0703af;

    @DimenRes
    public static final int y1125=0x7f0703b0;

    @DimenRes
    public static final int y1126=0x7f0703b1;

    @DimenRes
    public static final int y1127=0x7f0703b2;

    @DimenRes
    public static final int y1128=0x7f0703b3;

    @DimenRes
    public static final int y1129=0x7f0703b4;

    @DimenRes
    public static final int y113=0x7f0703b5;

    @DimenRes
    public static final int y1130=0x7f0703b6;

    @DimenRes
    public static final int y1131=0x7f0703b7;

    @DimenRes
    public static final int y1132=0x7f0703b8;

    @DimenRes
    public static final int y1133=0x7f0703b9;

    @DimenRes
    public static final int y1134=0x7f0703ba;

    @DimenRes
    public static final int y1135=0x7f0703bb;

    @DimenRes
    public static final int y1136=0x7f0703bc;

    @DimenRes
    public static final int y1137=0x7f0703bd;

    @DimenRes
    public static final int y1138=0x7f0703be;

    @DimenRes
    public static final int y1139=0x7f0703bf;

    @DimenRes
    public static final int y114=0x7f0703c0;

    @DimenRes
    public static final int y1140=0x7f0703c1;

    @DimenRes
    public static final int y1141=0x7f0703c2;

    @DimenRes
    public static final int y1142=0x7f0703c3;

    @DimenRes
    public static final int y1143=0x7f0703c4;

    @DimenRes
    public static final int y1144=0x7f0703c5;

    @DimenRes
    public static final int y1145=0x7f0703c6;

    @DimenRes
    public static final int y1146=0x7f0703c7;

    @DimenRes
    public static final int y1147=0x7f0703c8;

    @DimenRes
    public static final int y1148=0x7f0703c9;

    @DimenRes
    public static final int y1149=0x7f0703ca;

    @DimenRes
    public static final int y115=0x7f0703cb;

    @DimenRes
    public static final int y1150=0x7f0703cc;

    @DimenRes
    public static final int y1151=0x7f0703cd;

    @DimenRes
    public static final int y1152=0x7f0703ce;

    @DimenRes
    public static final int y1153=0x7f0703cf;

    @DimenRes
    public static final int y1154=0x7f0703d0;

    @DimenRes
    public static final int y1155=0x7f0703d1;

    @DimenRes
    public static final int y1156=0x7f0703d2;

    @DimenRes
    public static final int y1157=0x7f0703d3;

    @DimenRes
    public static final int y1158=0x7f0703d4;

    @DimenRes
    public static final int y1159=0x7f0703d5;

    @DimenRes
    public static final int y116=0x7f0703d6;

    @DimenRes
    public static final int y1160=0x7f0703d7;

    @DimenRes
    public static final int y1161=0x7f0703d8;

    @DimenRes
    public static final int y1162=0x7f0703d9;

    @DimenRes
    public static final int y1163=0x7f0703da;

    @DimenRes
    public static final int y1164=0x7f0703db;

    @DimenRes
    public static final int y1165=0x7f0703dc;

    @DimenRes
    public static final int y1166=0x7f0703dd;

    @DimenRes
    public static final int y1167=0x7f0703de;

    @DimenRes
    public static final int y1168=0x7f0703df;

    @DimenRes
    public static final int y1169=0x7f0703e0;

    @DimenRes
    public static final int y117=0x7f0703e1;

    @DimenRes
    public static final int y1170=0x7f0703e2;

    @DimenRes
    public static final int y1171=0x7f0703e3;

    @DimenRes
    public static final int y1172=0x7f0703e4;

    @DimenRes
    public static final int y1173=0x7f0703e5;

    @DimenRes
    public static final int y1174=0x7f0703e6;

    @DimenRes
    public static final int y1175=0x7f0703e7;

    @DimenRes
    public static final int y1176=0x7f0703e8;

    @DimenRes
    public static final int y1177=0x7f0703e9;

    @DimenRes
    public static final int y1178=0x7f0703ea;

    @DimenRes
    public static final int y1179=0x7f0703eb;

    @DimenRes
    public static final int y118=0x7f0703ec;

    @DimenRes
    public static final int y1180=0x7f0703ed;

    @DimenRes
    public static final int y1181=0x7f0703ee;

    @DimenRes
    public static final int y1182=0x7f0703ef;

    @DimenRes
    public static final int y1183=0x7f0703f0;

    @DimenRes
    public static final int y1184=0x7f0703f1;

    @DimenRes
    public static final int y1185=0x7f0703f2;

    @DimenRes
    public static final int y1186=0x7f0703f3;

    @DimenRes
    public static final int y1187=0x7f0703f4;

    @DimenRes
    public static final int y1188=0x7f0703f5;

    @DimenRes
    public static final int y1189=0x7f0703f6;

    @DimenRes
    public static final int y119=0x7f0703f7;

    @DimenRes
    public static final int y1190=0x7f0703f8;

    @DimenRes
    public static final int y1191=0x7f0703f9;

    @DimenRes
    public static final int y1192=0x7f0703fa;

    @DimenRes
    public static final int y1193=0x7f0703fb;

    @DimenRes
    public static final int y1194=0x7f0703fc;

    @DimenRes
    public static final int y1195=0x7f0703fd;

    @DimenRes
    public static final int y1196=0x7f0703fe;

    @DimenRes
    public static final int y1197=0x7f0703ff;

    @DimenRes
    public static final int y1198=0x7f070400;

    @DimenRes
    public static final int y1199=0x7f070401;

    /**
     * y12 follows y1199: 0x7f070401 + 1 = 0x7f070402. Then y120 (0x7f070403) and y1200
     * (0x7f070404) come next, in string order.
     */
    @DimenRes
    public static final int y12=0x7f070402;

    @DimenRes
    public static final int y120=0x7f070403;

    @DimenRes
    public static final int y1200=0x7f070404;

    @DimenRes
    public static final int y1201=0x7f070405;

    @DimenRes
    public static final int y1202=0x7f070406;

    @DimenRes
    public static final int y1203=0x7f070407;

    @DimenRes
    public static final int y1204=0x7f070408;

    @DimenRes
    public static final int y1205=0x7f070409;

    @DimenRes
    public static final int y1206=0x7f07040a;

    @DimenRes
    public static final int y1207=0x7f07040b;

    @DimenRes
    public static final int y1208=0x7f07040c;

    @DimenRes
    public static final int y1209=0x7f07040d;

    @DimenRes
    public static final int y121=0x7f07040e;

    @DimenRes
    public static final int y1210=0x7f07040f;

    @DimenRes
    public static final int y1211=0x7f070410;

    @DimenRes
    public static final int y1212=0x7f070411;

    @DimenRes
    public static final int y1213=0x7f070412;

    @DimenRes
    public static final int y1214=0x7f070413;

    @DimenRes
    public static final int y1215=0x7f070414;

    @DimenRes
    public static final int y1216=0x7f070415;

    @DimenRes
    public static final int y1217=0x7f070416;

    @DimenRes
    public static final int y1218=0x7f070417;

    @DimenRes
    public static final int y1219=0x7f070418;

    @DimenRes
    public static final int y122=0x7f070419;

    @DimenRes
    public static final int y1220=0x7f07041a;

    @DimenRes
    public static final int y1221=0x7f07041b;

    @DimenRes
    public static final int y1222=0x7f07041c;

    @DimenRes
    public static final int y1223=0x7f07041d;

    @DimenRes
    public static final int y1224=0x7f07041e;

    @DimenRes
    public static final int y1225=0x7f07041f;

    @DimenRes
    public static final int y1226=0x7f070420;

    @DimenRes
    public static final int y1227=0x7f070421;

    @DimenRes
    public static final int y1228=0x7f070422;

    @DimenRes
    public static final int y1229=0x7f070423;

    @DimenRes
    public static final int y123=0x7f070424;

    @DimenRes
    public static final int y1230=0x7f070425;

    @DimenRes
    public static final int y1231=0x7f070426;

    @DimenRes
    public static final int y1232=0x7f070427;

    @DimenRes
    public static final int y1233=0x7f070428;

    @DimenRes
    public static final int y1234=0x7f070429;

    @DimenRes
    public static final int y1235=0x7f07042a;

    @DimenRes
    public static final int y1236=0x7f07042b;

    @DimenRes
    public static final int y1237=0x7f07042c;

    @DimenRes
    public static final int y1238=0x7f07042d;

    @DimenRes
    public static final int y1239=0x7f07042e;

    @DimenRes
    public static final int y124=0x7f07042f;

    @DimenRes
    public static final int y1240=0x7f070430;

    @DimenRes
    public static final int y1241=0x7f070431;

    @DimenRes
    public static final int y1242=0x7f070432;

    @DimenRes
    public static final int y1243=0x7f070433;

    @DimenRes
    public static final int y1244=0x7f070434;

    @DimenRes
    public static final int y1245=0x7f070435;

    @DimenRes
    public static final int y1246=0x7f070436;

    @DimenRes
    public static final int y1247=0x7f070437;

    @DimenRes
    public static final int y1248=0x7f070438;

    @DimenRes
    public static final int y1249=0x7f070439;

    @DimenRes
    public static final int y125=0x7f07043a;

    @DimenRes
    public static final int y1250=0x7f07043b;

    @DimenRes
    public static final int y1251=0x7f07043c;

    @DimenRes
    public static final int y1252=0x7f07043d;

    @DimenRes
    public static final int y1253=0x7f07043e;

    @DimenRes
    public static final int y1254=0x7f07043f;

    @DimenRes
    public static final int y1255=0x7f070440;

    @DimenRes
    public static final int y1256=0x7f070441;

    @DimenRes
    public static final int y1257=0x7f070442;

    @DimenRes
    public static final int y1258=0x7f070443;

    @DimenRes
    public static final int y1259=0x7f070444;

    @DimenRes
    public static final int y126=0x7f070445;

    @DimenRes
    public static final int y1260=0x7f070446;

    @DimenRes
    public static final int y1261=0x7f070447;

    @DimenRes
    public static final int y1262=0x7f070448;

    @DimenRes
    public static final int y1263=0x7f070449;

    @DimenRes
    public static final int y1264=0x7f07044a;

    @DimenRes
    public static final int y1265=0x7f07044b;

    @DimenRes
    public static final int y1266=0x7f07044c;

    @DimenRes
    public static final int y1267=0x7f07044d;

    @DimenRes
    public static final int y1268=0x7f07044e;

    @DimenRes
    public static final int y1269=0x7f07044f;

    @DimenRes
    public static final int y127=0x7f070450;

    @DimenRes
    public static final int y1270=0x7f070451;

    @DimenRes
    public static final int y1271=0x7f070452;

    @DimenRes
    public static final int y1272=0x7f070453;

    @DimenRes
    public static final int y1273=0x7f070454;

    @DimenRes
    public static final int y1274=0x7f070455;

    @DimenRes
    public static final int y1275=0x7f070456;

    @DimenRes
    public static final int y1276=0x7f070457;

    @DimenRes
    public static final int y1277=0x7f070458;

    @DimenRes
    public static final int y1278=0x7f070459;

    @DimenRes
    public static final int y1279=0x7f07045a;

    @DimenRes
    public static final int y128=0x7f07045b;

    /**
     * After y1280 (0x7f07045c) no longer four-digit name starts with "12", so the sequence falls
     * back to y129 (0x7f07045d), then y13 (0x7f07045e).
     */
    @DimenRes
    public static final int y1280=0x7f07045c;

    @DimenRes
    public static final int y129=0x7f07045d;

    /**
     * Two-digit names are not grouped apart from the rest. y13 lies between y129 and y130 purely
     * by string comparison, with IDs still contiguous: 0x7f07045d, 0x7f07045e, 0x7f07045f.
     */
    @DimenRes
    public static final int y13=0x7f07045e;

    @DimenRes
    public static final int y130=0x7f07045f;

    @DimenRes
    public static final int y131=0x7f070460;

    @DimenRes
    public static final int y132=0x7f070461;

    @DimenRes
    public static final int y133=0x7f070462;

    @DimenRes
    public static final int y134=0x7f070463;

    @DimenRes
    public static final int y135=0x7f070464;

    @DimenRes
    public static final int y136=0x7f070465;

    @DimenRes
    public static final int y137=0x7f070466;

    @DimenRes
    public static final int y138=0x7f070467;

    @DimenRes
    public static final int y139=0x7f070468;

    @DimenRes
    public static final int y14=0x7f070469;

    @DimenRes
    public static final int y140=0x7f07046a;

    @DimenRes
    public static final int y141=0x7f07046b;

    @DimenRes
    public static final int y142=0x7f07046c;

    @DimenRes
    public static final int y143=0x7f07046d;

    @DimenRes
    public static final int y144=0x7f07046e;

    @DimenRes
    public static final int y145=0x7f07046f;

    @DimenRes
    public static final int y146=0x7f070470;

    @DimenRes
    public static final int y147=0x7f070471;

    @DimenRes
    public static final int y148=0x7f070472;

    @DimenRes
    public static final int y149=0x7f070473;

    @DimenRes
    public static final int y15=0x7f070474;

    @DimenRes
    public static final int y150=0x7f070475;

    @DimenRes
    public static final int y151=0x7f070476;

    @DimenRes
    public static final int y152=0x7f070477;

    @DimenRes
    public static final int y153=0x7f070478;

    @DimenRes
    public static final int y154=0x7f070479;

    @DimenRes
    public static final int y155=0x7f07047a;

    @DimenRes
    public static final int y156=0x7f07047b;

    @DimenRes
    public static final int y157=0x7f07047c;

    @DimenRes
    public static final int y158=0x7f07047d;

    @DimenRes
    public static final int y159=0x7f07047e;

    @DimenRes
    public static final int y16=0x7f07047f;

    @DimenRes
    public static final int y160=0x7f070480;

    @DimenRes
    public static final int y161=0x7f070481;

    @DimenRes
    public static final int y162=0x7f070482;

    @DimenRes
    public static final int y163=0x7f070483;

    @DimenRes
    public static final int y164=0x7f070484;

    @DimenRes
    public static final int y165=0x7f070485;

    @DimenRes
    public static final int y166=0x7f070486;

    @DimenRes
    public static final int y167=0x7f070487;

    @DimenRes
    public static final int y168=0x7f070488;

    @DimenRes
    public static final int y169=0x7f070489;

    @DimenRes
    public static final int y17=0x7f07048a;

    @DimenRes
    public static final int y170=0x7f07048b;

    @DimenRes
    public static final int y171=0x7f07048c;

    @DimenRes
    public static final int y172=0x7f07048d;

    @DimenRes
    public static final int y173=0x7f07048e;

    @DimenRes
    public static final int y174=0x7f07048f;

    @DimenRes
    public static final int y175=0x7f070490;

    @DimenRes
    public static final int y176=0x7f070491;

    @DimenRes
    public static final int y177=0x7f070492;

    @DimenRes
    public static final int y178=0x7f070493;

    @DimenRes
    public static final int y179=0x7f070494;

    @DimenRes
    public static final int y18=0x7f070495;

    @DimenRes
    public static final int y180=0x7f070496;

    @DimenRes
    public static final int y181=0x7f070497;

    @DimenRes
    public static final int y182=0x7f070498;

    @DimenRes
    public static final int y183=0x7f070499;

    @DimenRes
    public static final int y184=0x7f07049a;

    @DimenRes
    public static final int y185=0x7f07049b;

    @DimenRes
    public static final int y186=0x7f07049c;

    @DimenRes
    public static final int y187=0x7f07049d;

    @DimenRes
    public static final int y188=0x7f07049e;

    @DimenRes
    public static final int y189=0x7f07049f;

    @DimenRes
    public static final int y19=0x7f0704a0;

    @DimenRes
    public static final int y190=0x7f0704a1;

    @DimenRes
    public static final int y191=0x7f0704a2;

    @DimenRes
    public static final int y192=0x7f0704a3;

    @DimenRes
    public static final int y193=0x7f0704a4;

    @DimenRes
    public static final int y194=0x7f0704a5;

    @DimenRes
    public static final int y195=0x7f0704a6;

    @DimenRes
    public static final int y196=0x7f0704a7;

    @DimenRes
    public static final int y197=0x7f0704a8;

    @DimenRes
    public static final int y198=0x7f0704a9;

    @DimenRes
    public static final int y199=0x7f0704aa;

    /**
     * y2 (0x7f0704ab) comes right after y199 (0x7f0704aa) and before y20 (0x7f0704ac). Code that
     * picks one of these fields must not assume that a larger number in the name means a larger
     * ID.
     */
    @DimenRes
    public static final int y2=0x7f0704ab;

    @DimenRes
    public static final int y20=0x7f0704ac;

    @DimenRes
    public static final int y200=0x7f0704ad;

    @DimenRes
    public static final int y201=0x7f0704ae;

    @DimenRes
    public static final int y202=0x7f0704af;

    @DimenRes
    public static final int y203=0x7f0704b0;

    @DimenRes
    public static final int y204=0x7f0704b1;

    @DimenRes
    public static final int y205=0x7f0704b2;

    @DimenRes
    public static final int y206=0x7f0704b3;

    @DimenRes
    public static final int y207=0x7f0704b4;

    @DimenRes
    public static final int y208=0x7f0704b5;

    @DimenRes
    public static final int y209=0x7f0704b6;

    @DimenRes
    public static final int y21=0x7f0704b7;

    @DimenRes
    public static final int y210=0x7f0704b8;

    @DimenRes
    public static final int y211=0x7f0704b9;

    @DimenRes
    public static final int y212=0x7f0704ba;

    @DimenRes
    public static final int y213=0x7f0704bb;

    @DimenRes
    public static final int y214=0x7f0704bc;

    @DimenRes
    public static final int y215=0x7f0704bd;

    @DimenRes
    public static final int y216=0x7f0704be;

    @DimenRes
    public static final int y217=0x7f0704bf;

    @DimenRes
    public static final int y218=0x7f0704c0;

    @DimenRes
    public static final int y219=0x7f0704c1;

    @DimenRes
    public static final int y22=0x7f0704c2;

    @DimenRes
    public static final int y220=0x7f0704c3;

    @DimenRes
    public static final int y221=0x7f0704c4;

    @DimenRes
    public static final int y222=0x7f0704c5;

    @DimenRes
    public static final int y223=0x7f0704c6;

    @DimenRes
    public static final int y224=0x7f0704c7;

    @DimenRes
    public static final int y225=0x7f0704c8;

    @DimenRes
    public static final int y226=0x7f0704c9;

    @DimenRes
    public static final int y227=0x7f0704ca;

    @DimenRes
    public static final int y228=0x7f0704cb;

    @DimenRes
    public static final int y229=0x7f0704cc;

    @DimenRes
    public static final int y23=0x7f0704cd;

    @DimenRes
    public static final int y230=0x7f0704ce;

    @DimenRes
    public static final int y231=0x7f0704cf;

    @DimenRes
    public static final int y232=0x7f0704d0;

    @DimenRes
    public static final int y233=0x7f0704d1;

    @DimenRes
    public static final int y234=0x7f0704d2;

    @DimenRes
    public static final int y235=0x7f0704d3;

    @DimenRes
    public static final int y236=0x7f0704d4;

    @DimenRes
    public static final int y237=0x7f0704d5;

    @DimenRes
    public static final int y238=0x7f0704d6;

    @DimenRes
    public static final int y239=0x7f0704d7;

    @DimenRes
    public static final int y24=0x7f0704d8;

    @DimenRes
    public static final int y240=0x7f0704d9;

    @DimenRes
    public static final int y241=0x7f0704da;

    @DimenRes
    public static final int y242=0x7f0704db;

    @DimenRes
    public static final int y243=0x7f0704dc;

    @DimenRes
    public static final int y244=0x7f0704dd;

    @DimenRes
    public static final int y245=0x7f0704de;

    @DimenRes
    public static final int y246=0x7f0704df;

    @DimenRes
    public static final int y247=0x7f0704e0;

    @DimenRes
    public static final int y248=0x7f0704e1;

    @DimenRes
    public static final int y249=0x7f0704e2;

    @DimenRes
    public static final int y25=0x7f0704e3;

    @DimenRes
    public static final int y250=0x7f0704e4;

    @DimenRes
    public static final int y251=0x7f0704e5;

    @DimenRes
    public static final int y252=0x7f0704e6;

    @DimenRes
    public static final int y253=0x7f0704e7;

    @DimenRes
    public static final int y254=0x7f0704e8;

    @DimenRes
    public static final int y255=0x7f0704e9;

    @DimenRes
    public static final int y256=0x7f0704ea;

    @DimenRes
    public static final int y257=0x7f0704eb;

    @DimenRes
    public static final int y258=0x7f0704ec;

    @DimenRes
    public static final int y259=0x7f0704ed;

    @DimenRes
    public static final int y26=0x7f0704ee;

    @DimenRes
    public static final int y260=0x7f0704ef;

    @DimenRes
    public static final int y261=0x7f0704f0;

    @DimenRes
    public static final int y262=0x7f0704f1;

    @DimenRes
    public static final int y263=0x7f0704f2;

    @DimenRes
    public static final int y264=0x7f0704f3;

    @DimenRes
    public static final int y265=0x7f0704f4;

    @DimenRes
    public static final int y266=0x7f0704f5;

    @DimenRes
    public static final int y267=0x7f0704f6;

    @DimenRes
    public static final int y268=0x7f0704f7;

    @DimenRes
    public static final int y269=0x7f0704f8;

    @DimenRes
    public static final int y27=0x7f0704f9;

    /**
     * Across the block the IDs run without gaps from 0x7f07037c to 0x7f0704fa, all with the same
     * upper half 0x7f07. 0x4fa - 0x37c = 382, so the block holds 383 fields. The Java compiler
     * rejects two fields with the same name in this class, but it does not check that two values
     * differ. Each ID stays unique only because the sequence above has no repeats.
     */
    @DimenRes
    public static final int y270=0x7f0704fa;
  }
}
