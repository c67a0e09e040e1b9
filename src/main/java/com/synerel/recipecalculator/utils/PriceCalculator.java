package com.synerel.recipecalculator.utils;

import com.synerel.recipecalculator.model.Component;

public class PriceCalculator {

  /**
   * Prices component using example as the reference: example's price buys example's quantity in
   * example's unit.
   */
  public static float calculatePriceForComponent(Component example, Component component) {
    float result = 0;
    if (example.getPrice() != 0F) {
      float ratio =
          MeasurementsConverter.getRatio(example.getMeasurement(), component.getMeasurement());
      // Example costs 10 for 1 kg and component is 500 g. The ratio kg to g is 1000, so
      // 10 * 500 / (1 * 1000) = 5.
      result = (example.getPrice() * component.getQuantity()) / (example.getQuantity() * ratio);
    }
    return result;
  }
}
