/*
 * stem splits the word at its first vowel and works only on the part after it (RV), then joins the
 * untouched prefix back on. Each step strips at most one suffix, using a regex anchored at $.
 * Whether the string changed decides the next branch. The patterns are compiled once as static
 * finals, and the instance keeps no state between calls.
 */
package ru.privitro.mega.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Porter stemmer for Russian: cuts the ending off a word so that forms of one word match in search
 * ("магазины" and "магазином" both give "магазин"). The stem is lower-cased, with "ё" read as
 * "е"; text without a Russian vowel is returned as it is.
 */
public class Porter {

    /**
     * The lookbehind (?<=[аля]) lets the second group of endings count only after а or я; the а or
     * я itself stays in the stem.
     */
    private static final Pattern PERFECTIVE_GERUND = Pattern.compile("((ив|ивши|ившись|ыв|ывши|ывшись)|((?<=[ая])(в|вши|вшись)))$");
    private static final Pattern REFLEXIVE = Pattern.compile("(с[яь])$");
    private static final Pattern ADJECTIVE = Pattern.compile("(ее|ие|ые|ое|ими|ыми|ей|ий|ый|ой|ем|им|ым|ом|его|ого|ему|ому|их|ых|ую|юю|ая|яя|ою|ею)$");
    private static final Pattern PARTICIPLE = Pattern.compile("((ивш|ывш|ующ)|((?<=[ая])(ем|нн|вш|ющ|щ)))$");
    private static final Pattern VERB = Pattern.compile("((ила|ыла|ена|ейте|уйте|ите|или|ыли|ей|уй|ил|ыл|им|ым|ен|ило|ыло|ено|ят|ует|уют|ит|ыт|ены|ить|ыть|ишь|ую|ю)|((?<=[ая])(ла|на|ете|йте|ли|й|л|ем|н|ло|но|ет|ют|ны|ть|ешь|нно)))$");
    private static final Pattern NOUN = Pattern.compile("(а|ев|ов|ие|ье|е|иями|ями|ами|еи|ии|и|ией|ей|ой|ий|й|иям|ям|ием|ем|ам|ом|о|у|ах|иях|ях|ы|ь|ию|ью|ю|ия|ья|я)$");
    /**
     * The lazy .*? stops at the first vowel, so group 1 runs through that vowel and group 2 is the
     * rest. With no vowel the match fails, and stem returns the original word, not lower-cased.
     */
    private static final Pattern RVRE = Pattern.compile("^(.*?[аеиоуыэюя])(.*)$");
    private static final Pattern DERIVATIONAL = Pattern.compile(".*[^аеиоуыэюя]+[аеиоуыэюя].*ость?$");
    private static final Pattern DER = Pattern.compile("ость?$");
    private static final Pattern SUPERLATIVE = Pattern.compile("(ейше|ейш)$");
    private static final Pattern I = Pattern.compile("и$");
    private static final Pattern P = Pattern.compile("ь$");
    private static final Pattern NN = Pattern.compile("нн$");

    public String stem(String word) {
        Matcher m = RVRE.matcher(word.toLowerCase().replace('ё', 'е'));
        if (!m.matches()) {
            return word;
        }
        String pre = m.group(1);
        String rv = m.group(2);

        // Step 1: a perfective gerund ending, or else reflexive then adjectival, verb or noun.
        String temp = PERFECTIVE_GERUND.matcher(rv).replaceFirst("");
        // replaceFirst returns an equal string when nothing matched, so equals tells whether a
        // suffix was cut; every branch below relies on this.
        if (temp.equals(rv)) {
            // ся or сь is removed whether or not an ending follows, and the shortened rv carries
            // on even if no later pattern matches.
            rv = REFLEXIVE.matcher(rv).replaceFirst("");
            temp = ADJECTIVE.matcher(rv).replaceFirst("");
            if (!temp.equals(rv)) {
                // A participle suffix is tried only after an adjective ending came off, so
                // together they strip an adjectival ending.
                rv = PARTICIPLE.matcher(temp).replaceFirst("");
            } else {
                temp = VERB.matcher(rv).replaceFirst("");
                // Example: for "магазины", rv is "газины", which has no gerund, adjective or verb
                // ending, so NOUN strips "ы" and stem gives "магазин".
                rv = temp.equals(rv) ? NOUN.matcher(rv).replaceFirst("") : temp;
            }
        } else {
            rv = temp;
        }

        // Step 2: a final "и".
        rv = I.matcher(rv).replaceFirst("");

        // Step 3: a derivational "ост"/"ость" within R2.
        if (DERIVATIONAL.matcher(rv).matches()) {
            rv = DER.matcher(rv).replaceFirst("");
        }

        // Step 4: "ь", or a superlative ending and then "нн" to "н".
        temp = P.matcher(rv).replaceFirst("");
        if (temp.equals(rv)) {
            rv = SUPERLATIVE.matcher(rv).replaceFirst("");
            rv = NN.matcher(rv).replaceFirst("н");
        } else {
            rv = temp;
        }
        // pre is never changed, so endings are only ever cut from RV.
        return pre + rv;
    }
}
