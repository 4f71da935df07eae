package com.dorroren.wispower_tongchen.helper;

public class UnitUtils {
    /**
     * 获取能耗类型对应的单位
     *
     * @param energyType 能耗类型
     * @return 对应单位可取值为kwh/t/m³
     */
    public static String getUnitName(int energyType) {
        // Types 1 to 3. Any other value falls back to kwh, the unit of type 1.
        return energyType == 1 ? "kwh" : (energyType == 2 ? "t" : (energyType == 3 ? "m³" : "kwh"));
    }

    /**
     * 获取能耗类型对应的能耗名
     *
     * @param energyType 能耗类型
     * @return 对应能耗可取值为电/水/气
     */
    public static String getEnergyName(int energyType) {
        // Any value other than 1 to 3 falls back to 电, the name of type 1.
        return energyType == 1 ? "电" : (energyType == 2 ? "水" : (energyType == 3 ? "气" : "电"));
    }


}
