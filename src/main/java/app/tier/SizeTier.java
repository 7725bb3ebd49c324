/*
 * Holds a fixed table of 30 size tiers, each with an outer and an inner width and height and a
 * Charge made of a fee and one or two Items of count and price. The constructor derives total from
 * the charge, so every TIERS entry has its sum computed at class load. TIERS is ordered by id from
 * 1 to 30, so the entry at index n-1 has id n.
 */
package app.tier;

public final class SizeTier {
  /**
   * Tiers 1 to 24 have square outer and inner sizes; tiers 25 to 30 are rectangular, with width
   * smaller than height.
   */
  public static final SizeTier[] TIERS = new SizeTier[] {
    new SizeTier(1, 10, 10, 8, 8, new Charge(5, new Item(1, 3))),
    new SizeTier(2, 12, 12, 10, 10, new Charge(7, new Item(1, 5))),
    new SizeTier(3, 14, 14, 12, 12, new Charge(10, new Item(1, 8))),
    new SizeTier(4, 16, 16, 14, 14, new Charge(12, new Item(1, 12))),
    new SizeTier(5, 18, 18, 16, 16, new Charge(14, new Item(1, 18))),
    new SizeTier(6, 20, 20, 18, 18, new Charge(18, new Item(1, 22))),
    new SizeTier(7, 22, 22, 20, 20, new Charge(20, new Item(1, 30))),
    new SizeTier(8, 24, 24, 22, 22, new Charge(24, new Item(1, 36))),
    new SizeTier(9, 26, 26, 24, 24, new Charge(28, new Item(1, 44))),
    new SizeTier(10, 32, 32, 14, 14, new Charge(36, new Item(1, 62))),
    new SizeTier(11, 36, 36, 16, 16, new Charge(42, new Item(1, 86))),
    new SizeTier(12, 40, 40, 18, 18, new Charge(48, new Item(1, 114))),
    new SizeTier(13, 44, 44, 20, 20, new Charge(56, new Item(1, 144))),
    new SizeTier(14, 48, 48, 22, 22, new Charge(68, new Item(1, 174))),
    new SizeTier(15, 52, 52, 24, 24, new Charge(42, new Item(2, 102))),
    new SizeTier(16, 64, 64, 14, 14, new Charge(56, new Item(2, 140))),
    new SizeTier(17, 72, 72, 16, 16, new Charge(36, new Item(4, 92))),
    new SizeTier(18, 80, 80, 18, 18, new Charge(48, new Item(4, 114))),
    new SizeTier(19, 88, 88, 20, 20, new Charge(56, new Item(4, 144))),
    new SizeTier(20, 96, 96, 22, 22, new Charge(68, new Item(4, 174))),
    new SizeTier(21, 104, 104, 24, 24, new Charge(56, new Item(6, 136))),
    new SizeTier(22, 120, 120, 18, 18, new Charge(68, new Item(6, 175))),
    new SizeTier(23, 132, 132, 20, 20, new Charge(62, new Item(8, 163))),
    new SizeTier(24, 144, 144, 22, 22, new Charge(new Item(8, 156), new Item(2, 155))),
    new SizeTier(25, 8, 18, 6, 16, new Charge(7, new Item(1, 5))),
    new SizeTier(26, 8, 32, 6, 14, new Charge(11, new Item(1, 10))),
    new SizeTier(27, 12, 26, 10, 24, new Charge(14, new Item(1, 16))),
    new SizeTier(28, 12, 36, 10, 16, new Charge(18, new Item(1, 22))),
    new SizeTier(29, 16, 36, 14, 16, new Charge(24, new Item(1, 32))),
    new SizeTier(30, 16, 48, 14, 22, new Charge(28, new Item(1, 49))),
  };

  public final int id;

  public final int outerWidth;

  public final int outerHeight;

  public final int innerWidth;

  public final int innerHeight;

  public final Charge charge;

  /**
   * Example: tier 1 has fee 5 and one Item(1, 3), so total is (3 + 5) * 1 = 8.
   */
  public final int total;

  public SizeTier(int i, int ow, int oh, int iw, int ih, Charge charge) {
    this.id = i;
    this.outerWidth = ow;
    this.outerHeight = oh;

    this.innerWidth = iw;
    this.innerHeight = ih;

    this.charge = charge;

    int sum = 0;

    Item[] items = charge.items;
    for (Item item : items) {
      // The fee is added to each item's price before multiplying by that item's count. For tier
      // 24, with fee 62: (156 + 62) * 8 + (155 + 62) * 2 = 1744 + 434 = 2178.
      sum += (item.price + charge.fee) * item.count;
    }

    this.total = sum;
  }

  @Override
  public final String toString() {
    // Only the id is printed.
    return String.valueOf(id);
  }

  public static final class Charge {
    public final int fee;

    public final Item[] items;

    public Charge(int fee, Item item) {
      this.fee = fee;
      this.items = new Item[] { item };
    }

    public Charge(Item item1, Item item2) {
      // The two-item form always uses fee 62; in TIERS only tier 24 builds a Charge this way.
      this.fee = 62;
      this.items = new Item[] { item1, item2 };
    }
  }

  public static final class Item {
    public final int count;

    public final int price;

    public Item(int count, int price) {
      this.count = count;
      this.price = price;
    }
  }
}
