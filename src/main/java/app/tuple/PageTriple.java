/*
 * Holds three Item references taken from the first three slots of an array, as final fields with
 * getters.
 */
package app.tuple;

public final class PageTriple {
        public final Item first;

        public final Item second;

        public final Item third;

        /**
         * The array needs at least three elements. Extras are ignored, and a shorter array throws
         * ArrayIndexOutOfBoundsException.
         */
        public PageTriple(Item[] items) {
                this.first = items[0];
                this.second = items[1];
                this.third = items[2];
        }

        public Item getFirst() {
                return this.first;
        }

        public Item getSecond() {
                return this.second;
        }

        public Item getThird() {
                return this.third;
        }
}
