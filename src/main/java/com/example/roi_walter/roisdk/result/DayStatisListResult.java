package com.example.roi_walter.roisdk.result;

/**
 * A drill-down row's breakdown (DayStatisListRequest): the same answer as the first level's,
 * DayStatisPieResult.
 */
public class DayStatisListResult extends DayStatisPieResult {
}
