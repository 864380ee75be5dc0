/*
 * Evaluates one fixed, branch-free boolean circuit over the integer fields of a single shared zzby
 * object, rewriting them in place. The public constructor passes the object to the private one,
 * which stores it, and transform then runs the whole circuit in one straight pass. Only AND, OR,
 * XOR and complement occur, with no shifts or arithmetic, so bit i of every result depends only on
 * bit i of the inputs and all bit positions are processed at once. Many fields are read and later
 * overwritten, so statement order is part of the result, and each call starts from the values the
 * previous call left.
 */
package unnamed;

import com.google.android.gms.internal.zzby;

/**
 * Holds nothing but the reference to the zzby object. Two instances built on the same object share
 * every value, so a transform through one changes what a transform through the other starts from.
 */
public final class BitslicedCipher
  implements BlockTransform
{
  /**
   * Not final, yet no shown code assigns it after construction. Every read and write in transform
   * goes through this one object, so after a call returns, any other holder of the same object
   * reads the values the call left. Nothing here orders concurrent calls on one object.
   */
  private zzby state;
  
  /**
   * Stores the reference exactly as given. A null is accepted here and only fails later, with a
   * NullPointerException at the first field access in transform.
   */
  private BitslicedCipher(zzby state)
  {
    this.state = state;
  }
  
  // Accessor constructor; the marker argument is ignored.
  public BitslicedCipher(zzby state, KeyParams marker)
  {
    // Delegating keeps the single assignment of the reference inside the private constructor, so
    // the null behaviour described there applies to this public path as well.
    this(state);
  }
  
  // Updates the bitsliced state in place; the byte arrays are not used.
  @Override
  public final void transform(byte[] input, byte[] output)
  {
    // Throughout this method, XOR with 0xFFFFFFFF complements every bit: the literal is the int
    // -1, all ones, and stays all ones if widened to long. So a & (b ^ 0xFFFFFFFF) keeps the bits
    // of a where b is zero; with a = 0b1100 and b = 0b1010 it gives 0b0100. The zzpa computed here
    // is read only by the next statement before zzpa is reassigned, so its sole effect is folding
    // the old zzpa and zzmQ into zzmy.
    this.state.zzpa ^= this.state.zzmQ;
    this.state.zzmy ^= this.state.zzpa;
    // The AND and the masked AND are each stored in two fields. The copies are not
    // interchangeable: zznj, zznR, zzov and zzpa each get their own later update, from different
    // terms, before being read again, so merging them would change results.
    this.state.zzpa = (this.state.zzmy & this.state.zzmO);
    this.state.zznj = (this.state.zzmy & this.state.zzmO);
    this.state.zznR = (this.state.zzmy & (this.state.zzmO ^ 0xFFFFFFFF));
    this.state.zzov = (this.state.zzmy & (this.state.zzmO ^ 0xFFFFFFFF));
    this.state.zzob = (this.state.zznM & this.state.zzof);
    // The zznU chain reads zznS, zzog and zzmQ while they still hold their values from before this
    // call; the statements just below overwrite all three from the new zzmu, so this chain must
    // run first. Its final value is folded into zzmu and then zznU itself is reused.
    this.state.zznU = (this.state.zzob & this.state.zzoy);
    this.state.zznU ^= this.state.zznS;
    this.state.zznU &= (this.state.zzmd ^ 0xFFFFFFFF);
    this.state.zznU ^= this.state.zzog;
    this.state.zznU |= this.state.zznf;
    this.state.zznU ^= this.state.zzmQ;
    this.state.zzmu ^= this.state.zznU;
    // From the new zzmu and zzlY this group derives their AND, XOR, OR and the two one-sided
    // masks, some also ORed with zzmC. These forms are kept in separate fields and reused much
    // later, once zzmS is known, instead of being rebuilt.
    this.state.zznU = (this.state.zzmu & this.state.zzlY);
    this.state.zzmQ = (this.state.zzmu ^ this.state.zzlY);
    this.state.zzog = (this.state.zzmC | this.state.zzmQ);
    this.state.zznS = (this.state.zzlY | this.state.zzmu);
    this.state.zzop = (this.state.zzmu & (this.state.zzlY ^ 0xFFFFFFFF));
    // Since & binds tighter than |, this is zzlY | (zzmu & ~zzlY), which equals zzlY | zzmu, the
    // value already placed in zznS. For zzlY = 0b0101 and zzmu = 0b0011 the masked term is 0b0010
    // and the result 0b0111, the same as the plain OR.
    this.state.zzoH = (this.state.zzlY | this.state.zzmu & (this.state.zzlY ^ 0xFFFFFFFF));
    this.state.zznw = (this.state.zzlY & (this.state.zzmu ^ 0xFFFFFFFF));
    this.state.zzoZ = (this.state.zzmC | this.state.zzlY & (this.state.zzmu ^ 0xFFFFFFFF));
    // The expression reduces to zzlY & zzmu. With zzlY = 0b0101 and zzmu = 0b0011, the inner mask
    // zzlY & ~zzmu is 0b0100, its complement keeps 0b1011 in the low four bits, and ANDing that
    // with zzlY leaves 0b0001, which is 0b0101 & 0b0011. The next statement ORs the same value
    // with zzmC.
    this.state.zzna = (this.state.zzlY & (this.state.zzlY & (this.state.zzmu ^ 0xFFFFFFFF) ^ 0xFFFFFFFF));
    this.state.zzoq = (this.state.zzmC | this.state.zzlY & (this.state.zzlY & (this.state.zzmu ^ 0xFFFFFFFF) ^ 0xFFFFFFFF));
    // zzob still holds the zznM & zzof product here; the XOR chain passes it into zzoK, then the
    // updated zzoK into zzoM and the updated zzoM into zznW. The statement after the chain
    // rewrites zzob, so the chain must stay ahead of it.
    this.state.zzoK ^= this.state.zzob;
    this.state.zzoM ^= this.state.zzoK;
    this.state.zznW ^= this.state.zzoM;
    this.state.zzob = (this.state.zzob & (this.state.zznF ^ 0xFFFFFFFF));
    // zzmf is read here with its incoming value and only afterwards replaced, so swapping this
    // statement with the next would feed the new zzmf into zzob instead. The chain below then
    // carries zzmf through zznN and zzng into zzmg.
    this.state.zzob ^= this.state.zzmf;
    this.state.zzmf = (this.state.zzoy & (this.state.zzob ^ 0xFFFFFFFF));
    this.state.zzmf ^= this.state.zzoV;
    this.state.zznN ^= this.state.zzmf;
    this.state.zzng ^= this.state.zznN;
    this.state.zzmg ^= this.state.zzng;
    this.state.zzoP ^= this.state.zzob;
    this.state.zzoP |= this.state.zznf;
    // zznW at this point holds the value built by the XOR chain above; it is consumed here and
    // then reset, so the final zzmI absorbs that chain through zzoP.
    this.state.zzoP ^= this.state.zznW;
    this.state.zzmI ^= this.state.zzoP;
    // Again two pairs of fields receive identical values, zzoz & zzmI and zzoz & ~zzmI. Later each
    // of zzoP, zznW, zzob and zzng is XORed with a different term before its next read, so the
    // copies start equal but end up distinct.
    this.state.zzoP = (this.state.zzoz & this.state.zzmI);
    this.state.zznW = (this.state.zzoz & this.state.zzmI);
    this.state.zzob = (this.state.zzoz & (this.state.zzmI ^ 0xFFFFFFFF));
    this.state.zzng = (this.state.zzoz & (this.state.zzmI ^ 0xFFFFFFFF));
    this.state.zzoR ^= this.state.zznp;
    this.state.zzmv ^= this.state.zzoR;
    // An OR followed by an XOR with the same operand clears that operand's bits, so the pair
    // computes zzma & ~zzmM. For zzma = 0b0110 and zzmM = 0b0011 the OR gives 0b0111 and the XOR
    // 0b0100, equal to 0b0110 & 0b1100.
    this.state.zzma |= this.state.zzmM;
    this.state.zzma ^= this.state.zzmM;
    this.state.zznE ^= this.state.zzma;
    this.state.zzoQ ^= this.state.zznE;
    this.state.zzoQ &= (this.state.zzmE ^ 0xFFFFFFFF);
    this.state.zzoQ ^= this.state.zzmv;
    this.state.zzmr ^= this.state.zzoQ;
    // Once zzmr is updated, many values below begin as zzmr ANDed with another field or its
    // complement, are XORed with a further field, then masked by zzmb or its complement, and
    // finally ORed with zzmj or masked by ~zzmH before they feed zzmW, zzoD, zzom or zzoB. The old
    // zzoQ was fully consumed into zzmr above, so reusing the field does not change that result.
    this.state.zzoQ = (this.state.zzmr & this.state.zzoe);
    this.state.zzoQ ^= this.state.zzmz;
    this.state.zzmv = (this.state.zzmr & this.state.zznd);
    // (zzmr & zznd) ^ zznd equals zznd & ~zzmr: where zznd is 1 the XOR flips the AND, leaving 1
    // only where zzmr is 0. For zznd = 0b0110 and zzmr = 0b0011, the AND is 0b0010 and the XOR
    // 0b0100.
    this.state.zzmv ^= this.state.zznd;
    this.state.zzmv = (this.state.zzmv & (this.state.zzmb ^ 0xFFFFFFFF));
    this.state.zzmv ^= this.state.zznT;
    this.state.zzmv |= this.state.zzmj;
    this.state.zznE = (this.state.zzmr & this.state.zznT);
    this.state.zznE ^= this.state.zzpc;
    this.state.zzoR = (this.state.zzmr & this.state.zznZ);
    this.state.zzoR ^= this.state.zznZ;
    this.state.zzoR ^= this.state.zzmb;
    // zzoR is reused as scratch three times in a row, and each value must be consumed before the
    // next assignment. This one goes into zzmv here, the next into zzoD, and the third is kept
    // until zznl absorbs it much further down.
    this.state.zzmv ^= this.state.zzoR;
    this.state.zzoR = (this.state.zzmr & (this.state.zznT ^ 0xFFFFFFFF));
    this.state.zzoR ^= this.state.zzno;
    this.state.zzoR ^= this.state.zzmb;
    this.state.zzoD ^= this.state.zzoR;
    this.state.zzoR = (this.state.zzmr & (this.state.zzmz ^ 0xFFFFFFFF));
    this.state.zzoR ^= this.state.zznT;
    this.state.zznp = (this.state.zzmr & (this.state.zznd ^ 0xFFFFFFFF));
    // zzpc is read here with its incoming value; it changes only later, when zzmr is XORed into
    // it, so zznp captures the earlier value.
    this.state.zznp ^= this.state.zzpc;
    this.state.zznN = (this.state.zzmr & (this.state.zzno ^ 0xFFFFFFFF));
    this.state.zznN ^= this.state.zzmw;
    this.state.zznN &= this.state.zzmb;
    this.state.zznN ^= this.state.zzoe;
    // zzoB is folded with the new zznN and then ORed with zzmH, and is not complete yet: it
    // absorbs zzoF further down before reaching zzmS.
    this.state.zzoB ^= this.state.zznN;
    this.state.zzoB |= this.state.zzmH;
    this.state.zznN = (this.state.zzmr & this.state.zznd);
    this.state.zznN ^= this.state.zzno;
    // zznN is rebuilt from zzmr & zznd after its previous value was consumed into zzoB; the masked
    // result goes through zznx into zzom, which the following group depends on.
    this.state.zznN = (this.state.zznN & (this.state.zzmb ^ 0xFFFFFFFF));
    this.state.zznN ^= this.state.zznE;
    this.state.zznx ^= this.state.zznN;
    this.state.zznx = (this.state.zznx & (this.state.zzmH ^ 0xFFFFFFFF));
    this.state.zznx ^= this.state.zzoD;
    this.state.zzom ^= this.state.zznx;
    // With zzom known, this group forms its masks with zzmY, zznY, zzmm and zzmo. Several values
    // are built only partly here and finished after zzmE is computed, where they are combined with
    // zzmE or masked by zzow.
    this.state.zznx = (this.state.zzmY & (this.state.zzom ^ 0xFFFFFFFF));
    this.state.zzoD = (this.state.zznY & (this.state.zzom ^ 0xFFFFFFFF));
    // zzoD holds zznY & ~zzom, and zznN and zznE both receive zzmY & zzoD. They later diverge:
    // zznE absorbs the XOR of zzom and zznY, while zznN absorbs the OR of the two.
    this.state.zznN = (this.state.zzmY & this.state.zzoD);
    this.state.zznE = (this.state.zzmY & this.state.zzoD);
    this.state.zzno = (this.state.zzmm & (this.state.zzom ^ 0xFFFFFFFF));
    this.state.zzoe = (this.state.zzom & (this.state.zznY ^ 0xFFFFFFFF));
    this.state.zzok ^= this.state.zzoe;
    this.state.zzoe = (this.state.zzmY & this.state.zzoe);
    this.state.zzoe ^= this.state.zznY;
    this.state.zzmw = (this.state.zzom & this.state.zzmo);
    // zzmf is replaced by zzom ^ zznY and serves as a shared term for the following statements;
    // its value from the top of the method was already consumed through zznN, zzng and zzmg.
    this.state.zzmf = (this.state.zzom ^ this.state.zznY);
    this.state.zzoV = (this.state.zzmf ^ this.state.zzmY);
    this.state.zzoM = (this.state.zzmY & this.state.zzmf);
    this.state.zzoM ^= this.state.zzom;
    this.state.zznE ^= this.state.zzmf;
    this.state.zzoK = (this.state.zzmY & this.state.zzmf);
    this.state.zzoK ^= this.state.zzmf;
    this.state.zzoi = (this.state.zzmY & (this.state.zzmf ^ 0xFFFFFFFF));
    this.state.zzoh = (this.state.zzmY & this.state.zzom);
    this.state.zzoh ^= this.state.zzoD;
    this.state.zzoD = (this.state.zzmY & this.state.zzom);
    this.state.zzoD ^= this.state.zzmf;
    this.state.zznQ = (this.state.zznY | this.state.zzom);
    this.state.zzoi ^= this.state.zznQ;
    this.state.zznN ^= this.state.zznQ;
    // zznQ is zznY | zzom, so masking it with ~zznY yields zzom & ~zznY. For zznY = 0b0101 and
    // zzom = 0b0011: zznQ = 0b0111, and 0b0111 & 0b1010 = 0b0010, which equals 0b0011 & 0b1010.
    this.state.zznq = (this.state.zznQ & (this.state.zznY ^ 0xFFFFFFFF));
    this.state.zznq = (this.state.zzmY & (this.state.zznq ^ 0xFFFFFFFF));
    this.state.zznq ^= this.state.zzmf;
    // zzmf is overwritten only after its last read as zzom ^ zznY; the new product is kept
    // untouched until zzoj is folded into it after zzmE is known.
    this.state.zzmf = (this.state.zzom & this.state.zzmm);
    this.state.zznK = (this.state.zzmY & this.state.zzom);
    this.state.zzni = (this.state.zzom & this.state.zznY);
    this.state.zznD = (this.state.zzmY & (this.state.zzni ^ 0xFFFFFFFF));
    this.state.zznD ^= this.state.zzni;
    // zznY & ~(zzom & zznY) equals zznY & ~zzom, the value zzoD held before it was reassigned
    // above. With zznY = 0b0101 and zzom = 0b0011, zzni = 0b0001 and the result is 0b0101 & 0b1110
    // = 0b0100, as 0b0101 & 0b1100 also gives.
    this.state.zzos = (this.state.zznY & (this.state.zzni ^ 0xFFFFFFFF));
    this.state.zznx ^= this.state.zzos;
    this.state.zznL = (this.state.zzmY & this.state.zzni);
    // zznL and zzmt start equal; zzmt is finished here by XOR with zzom, while zznL is kept until
    // it is ORed with zzmE.
    this.state.zzmt = (this.state.zzmY & this.state.zzni);
    this.state.zzmt ^= this.state.zzom;
    this.state.zzns = (this.state.zzmr & (this.state.zznZ ^ 0xFFFFFFFF));
    this.state.zzns ^= this.state.zznT;
    // zzpc changes only after zznp and zznE have read its incoming value. Both zznl and the new
    // zzoQ start from zzpc | zzmb; zznl must take the old zzoQ before zzoQ is reassigned, and zzpc
    // itself is then narrowed to zzpc & ~zzmb.
    this.state.zzpc ^= this.state.zzmr;
    this.state.zznl = (this.state.zzpc | this.state.zzmb);
    this.state.zznl ^= this.state.zzoQ;
    this.state.zzoQ = (this.state.zzpc | this.state.zzmb);
    this.state.zzoQ ^= this.state.zzns;
    this.state.zzoQ |= this.state.zzmj;
    this.state.zzpc = (this.state.zzpc & (this.state.zzmb ^ 0xFFFFFFFF));
    this.state.zzpc ^= this.state.zznp;
    this.state.zzpc |= this.state.zzmj;
    this.state.zzpc ^= this.state.zznl;
    this.state.zznl = (this.state.zzmr & (this.state.zznT ^ 0xFFFFFFFF));
    this.state.zznl ^= this.state.zznZ;
    this.state.zznl = (this.state.zznl & (this.state.zzmb ^ 0xFFFFFFFF));
    this.state.zznl ^= this.state.zzoR;
    this.state.zzoQ ^= this.state.zznl;
    // zzoQ, holding the zznl term, is masked by ~zzmH and takes in zzpc; the result is XORed into
    // zzmW, which the next two statements read immediately.
    this.state.zzoQ = (this.state.zzoQ & (this.state.zzmH ^ 0xFFFFFFFF));
    this.state.zzoQ ^= this.state.zzpc;
    this.state.zzmW ^= this.state.zzoQ;
    this.state.zzoQ = (this.state.zzmW | this.state.zzmy);
    this.state.zzpc = (this.state.zzmW & (this.state.zzmO ^ 0xFFFFFFFF));
    // zznl is rebuilt once more; unlike the previous build it omits the zznZ term and folds in
    // zznp instead, and this value flows through zzoF and zzoB into zzmS.
    this.state.zznl = (this.state.zzmr & (this.state.zznT ^ 0xFFFFFFFF));
    this.state.zznl = (this.state.zznl & (this.state.zzmb ^ 0xFFFFFFFF));
    this.state.zznl ^= this.state.zznp;
    this.state.zzoF ^= this.state.zznl;
    this.state.zzoB ^= this.state.zzoF;
    this.state.zzmS ^= this.state.zzoB;
    // With zzmS known, this group combines it with the zzmu/zzlY forms built near the start and
    // with zzmC. Many results, such as zzoq, zzoR, zzmQ, zzog, zznt, zzoZ and zznl, are only
    // partial here and are finished after zzmK is computed.
    this.state.zzoB = (this.state.zzmS | this.state.zzmu);
    this.state.zzoB ^= this.state.zzoH;
    // zzoF must read zzoB before the next statement narrows it: zzoF keeps zzmC & ~zzoB and zzoB
    // keeps zzoB & ~zzmC, the two halves on opposite sides of zzmC.
    this.state.zzoF = (this.state.zzmC & (this.state.zzoB ^ 0xFFFFFFFF));
    this.state.zzoB = (this.state.zzoB & (this.state.zzmC ^ 0xFFFFFFFF));
    this.state.zznl = (this.state.zzop & (this.state.zzmS ^ 0xFFFFFFFF));
    this.state.zznl ^= this.state.zznU;
    this.state.zznl = (this.state.zznl & (this.state.zzmC ^ 0xFFFFFFFF));
    this.state.zznl ^= this.state.zzmS;
    this.state.zznp = (this.state.zzmS | this.state.zznS);
    this.state.zznp ^= this.state.zzna;
    this.state.zznp = (this.state.zzmC & this.state.zznp);
    this.state.zzoR = (this.state.zzlY & (this.state.zzmS ^ 0xFFFFFFFF));
    // (zzlY & ~zzmS) ^ zzlY equals zzlY & zzmS. For zzlY = 0b0110 and zzmS = 0b0011, the masked
    // term is 0b0100 and XOR with zzlY gives 0b0010, the same as 0b0110 & 0b0011.
    this.state.zzoR ^= this.state.zzlY;
    this.state.zzog ^= this.state.zzoR;
    this.state.zzoR = (this.state.zzlY & (this.state.zzmS ^ 0xFFFFFFFF));
    this.state.zzoR ^= this.state.zzmQ;
    this.state.zzoq ^= this.state.zzoR;
    this.state.zznp ^= this.state.zzoR;
    this.state.zzoR = (this.state.zzmS | this.state.zzmQ);
    this.state.zzoR ^= this.state.zznS;
    this.state.zzoR = (this.state.zzoR & (this.state.zzmC ^ 0xFFFFFFFF));
    this.state.zznZ = (this.state.zzmS | this.state.zzna);
    this.state.zznZ ^= this.state.zzmQ;
    this.state.zzns = (this.state.zzmS | this.state.zzop);
    this.state.zzns ^= this.state.zzmQ;
    this.state.zznt = (this.state.zzop & (this.state.zzmS ^ 0xFFFFFFFF));
    this.state.zznt ^= this.state.zzmu;
    this.state.zznt = (this.state.zznt & this.state.zzmC);
    this.state.zzpb = (this.state.zzoH & (this.state.zzmS ^ 0xFFFFFFFF));
    this.state.zzpb ^= this.state.zznU;
    this.state.zzpb = (this.state.zzpb & (this.state.zzmC ^ 0xFFFFFFFF));
    // zzna is overwritten only after zznp and zznZ have read it as zzlY & zzmu; from here on it
    // holds the zzmS-dependent value, which is also folded into zzoF.
    this.state.zzna = (this.state.zzmS | this.state.zzna);
    this.state.zzna ^= this.state.zzmu;
    this.state.zzoF ^= this.state.zzna;
    this.state.zzna = (this.state.zzna & (this.state.zzmC ^ 0xFFFFFFFF));
    this.state.zzna ^= this.state.zzmS;
    this.state.zznU = (this.state.zzmS | this.state.zzop);
    this.state.zznU ^= this.state.zzmu;
    // zzoc must take zzmC & zznU before the next statement turns zznU into zzmC | zznU; reversing
    // them would make zzoc equal zzmC.
    this.state.zzoc = (this.state.zzmC & this.state.zznU);
    this.state.zznU = (this.state.zzmC | this.state.zznU);
    this.state.zznU ^= this.state.zznZ;
    this.state.zznS = (this.state.zzmS | this.state.zznS);
    this.state.zznS ^= this.state.zzop;
    this.state.zzoR ^= this.state.zznS;
    this.state.zzoc ^= this.state.zznS;
    this.state.zzop = (this.state.zzop & (this.state.zzmS ^ 0xFFFFFFFF));
    this.state.zzpb ^= this.state.zzop;
    this.state.zzoZ ^= this.state.zzop;
    // zzmQ is rewritten only after every read of its XOR form in this group; the new value waits
    // for zzmK, where it is ORed with it.
    this.state.zzmQ = (this.state.zzmQ & (this.state.zzmS ^ 0xFFFFFFFF));
    this.state.zzmQ ^= this.state.zzoH;
    this.state.zzmQ = (this.state.zzmQ & (this.state.zzmC ^ 0xFFFFFFFF));
    this.state.zzmQ ^= this.state.zznw;
    this.state.zznw = (this.state.zznw & (this.state.zzmS ^ 0xFFFFFFFF));
    this.state.zzoB ^= this.state.zznw;
    this.state.zznT = (this.state.zzmr & this.state.zznT);
    this.state.zznT = (this.state.zznT & (this.state.zzmb ^ 0xFFFFFFFF));
    // zzoI folds zznT in, is ORed with zzmH and then takes zzmv, and the result goes into zzmA;
    // zzoI is reused right away for zzmk & zzmA.
    this.state.zzoI ^= this.state.zznT;
    this.state.zzoI |= this.state.zzmH;
    this.state.zzoI ^= this.state.zzmv;
    this.state.zzmA ^= this.state.zzoI;
    // With zzmA known, this group forms combinations of zzmA with zzmI, zzoz, zzoN, zzmk and zzmc.
    // zzoP absorbs zzmA & ~zzmI and is then split by zzoN into several fields.
    this.state.zzoI = (this.state.zzmk & this.state.zzmA);
    this.state.zzmv = (this.state.zzmA & (this.state.zzmI ^ 0xFFFFFFFF));
    this.state.zznT = (this.state.zzoz & this.state.zzmv);
    this.state.zzoP ^= this.state.zzmv;
    // zznw and zzoH receive the same zzoN & zzoP value; zzoH later absorbs zznI and zznw absorbs
    // zznW, so the two diverge.
    this.state.zznw = (this.state.zzoN & this.state.zzoP);
    this.state.zzoH = (this.state.zzoN & this.state.zzoP);
    this.state.zzop = (this.state.zzoN & (this.state.zzoP ^ 0xFFFFFFFF));
    this.state.zzop ^= this.state.zzoP;
    // zzmv now equals zznT, both zzoz & zzmA & ~zzmI. zznT absorbs zznI and zzmv absorbs zznZ
    // before either is read again, so each copy gets a different term.
    this.state.zzmv = (this.state.zzoz & this.state.zzmv);
    this.state.zznS = (this.state.zzmk & (this.state.zzmA ^ 0xFFFFFFFF));
    this.state.zznS = (this.state.zznS & this.state.zzmc);
    this.state.zznZ = (this.state.zzmA | this.state.zzmI);
    this.state.zzob ^= this.state.zznZ;
    this.state.zznJ = (this.state.zzoN & this.state.zzob);
    this.state.zznG = (this.state.zzoN & (this.state.zzob ^ 0xFFFFFFFF));
    this.state.zznG ^= this.state.zzoP;
    this.state.zzob = (this.state.zzob & (this.state.zzoN ^ 0xFFFFFFFF));
    this.state.zzoP = (this.state.zzoN & (this.state.zznZ ^ 0xFFFFFFFF));
    this.state.zzoO = (this.state.zzoz & this.state.zznZ);
    this.state.zzoP ^= this.state.zzoO;
    this.state.zzoO = (this.state.zznZ ^ this.state.zzoz);
    this.state.zzoO = (this.state.zzoO & (this.state.zzoN ^ 0xFFFFFFFF));
    this.state.zznI = (this.state.zzoz & (this.state.zznZ ^ 0xFFFFFFFF));
    this.state.zznI ^= this.state.zzmI;
    this.state.zzoH ^= this.state.zznI;
    this.state.zznI = (this.state.zznZ & (this.state.zzmI ^ 0xFFFFFFFF));
    this.state.zzlV = (this.state.zznI ^ this.state.zzoz);
    // zznu must read zzlV before the next statement replaces it: zznu keeps zzoN & ~zzlV and zzlV
    // keeps zzoN & zzlV, splitting zznI ^ zzoz on zzoN.
    this.state.zznu = (this.state.zzoN & (this.state.zzlV ^ 0xFFFFFFFF));
    this.state.zzlV = (this.state.zzoN & this.state.zzlV);
    this.state.zznT ^= this.state.zznI;
    this.state.zzob ^= this.state.zznT;
    this.state.zzmh ^= this.state.zznT;
    this.state.zznI = (this.state.zzmk & (this.state.zzmA ^ 0xFFFFFFFF));
    // (zzmk & ~zzmA) ^ zzmA equals zzmA | zzmk. For zzmA = 0b0101 and zzmk = 0b0011, the masked
    // term is 0b0010 and XOR with zzmA gives 0b0111. The following statement keeps zzmc only where
    // that OR is zero.
    this.state.zznI ^= this.state.zzmA;
    this.state.zznI = (this.state.zzmc & (this.state.zznI ^ 0xFFFFFFFF));
    this.state.zznC = (this.state.zzmk & this.state.zzmA);
    this.state.zzpe = (this.state.zzmI & this.state.zzmA);
    this.state.zzpe = (this.state.zzoz & this.state.zzpe);
    // zzpf = zzmA ^ zzmI is a shared term for the statements below; zzoz & ~zzpf is computed three
    // times into different fields because each copy is then combined with a different value.
    this.state.zzpf = (this.state.zzmA ^ this.state.zzmI);
    this.state.zzpg = (this.state.zzoz & (this.state.zzpf ^ 0xFFFFFFFF));
    this.state.zzng ^= this.state.zzpf;
    this.state.zzng ^= this.state.zzoN;
    this.state.zznW ^= this.state.zzpf;
    this.state.zznw ^= this.state.zznW;
    this.state.zznW = (this.state.zzoz & (this.state.zzpf ^ 0xFFFFFFFF));
    this.state.zznW ^= this.state.zznZ;
    this.state.zznW = (this.state.zzoN & this.state.zznW);
    this.state.zznZ = (this.state.zzoz & (this.state.zzpf ^ 0xFFFFFFFF));
    this.state.zznZ ^= this.state.zzpf;
    this.state.zznu ^= this.state.zznZ;
    this.state.zznZ = (this.state.zzmI & (this.state.zzmA ^ 0xFFFFFFFF));
    this.state.zzpg ^= this.state.zznZ;
    this.state.zznW ^= this.state.zzpg;
    this.state.zzmv ^= this.state.zznZ;
    // zzoO, zzlV and zznJ all take in the same zzmv, so zzmv must be complete before these three
    // and must not be reassigned until after them.
    this.state.zzoO = (this.state.zzmv ^ this.state.zzoO);
    this.state.zzlV = (this.state.zzmv ^ this.state.zzlV);
    this.state.zznJ = (this.state.zzmv ^ this.state.zznJ);
    this.state.zzmv = (this.state.zzoz & (this.state.zzmA ^ 0xFFFFFFFF));
    this.state.zzmv = (this.state.zzoN & (this.state.zzmv ^ 0xFFFFFFFF));
    this.state.zzmv ^= this.state.zzpe;
    this.state.zzpe = (this.state.zzmc & (this.state.zzmA ^ 0xFFFFFFFF));
    // zznZ reads zznc before zznc is narrowed, and zznZ, zznc and zznO then feed into zzlX, the
    // field on which the next large group depends.
    this.state.zznZ = (this.state.zznc & (this.state.zzma ^ 0xFFFFFFFF));
    this.state.zznZ = (this.state.zzmU & (this.state.zznZ ^ 0xFFFFFFFF));
    this.state.zznc = (this.state.zzma & this.state.zznc);
    this.state.zznc ^= this.state.zznz;
    this.state.zznZ ^= this.state.zznc;
    this.state.zznO ^= this.state.zznZ;
    this.state.zzlX ^= this.state.zznO;
    // Once zzlX changes, most statements up to zzmE combine it with zzmR, zzoy, zznM, zzmJ, zzmZ
    // and zzoS. A recurring form is x & ~zzlX, which keeps x only where zzlX is zero, and zzlX |
    // x, which keeps every bit set in zzlX.
    this.state.zzoL = (this.state.zzoL & (this.state.zzlX ^ 0xFFFFFFFF));
    this.state.zzoL ^= this.state.zzmD;
    this.state.zzoL = (this.state.zzoS & (this.state.zzoL ^ 0xFFFFFFFF));
    this.state.zzmD = (this.state.zzoG & (this.state.zzlX ^ 0xFFFFFFFF));
    this.state.zzmD ^= this.state.zzmn;
    this.state.zzmD = (this.state.zzmD & this.state.zzoS);
    this.state.zznO = (this.state.zzmR & this.state.zzlX);
    this.state.zznO = (this.state.zznO & (this.state.zznM ^ 0xFFFFFFFF));
    this.state.zznZ = (this.state.zzoy & this.state.zzlX);
    this.state.zznc = (this.state.zzmR & this.state.zznZ);
    this.state.zznc = (this.state.zznc & (this.state.zznM ^ 0xFFFFFFFF));
    // zznc and zznZ both start from zzmR & zznZ, so zznc must read the old zznZ first; zznZ is
    // then overwritten with that same product, and only zznc is masked by ~zznM.
    this.state.zznZ = (this.state.zzmR & this.state.zznZ);
    this.state.zzoA = (this.state.zzlX | this.state.zzoA);
    this.state.zzoA ^= this.state.zzon;
    this.state.zzml = (this.state.zzlX | this.state.zzml);
    this.state.zzml ^= this.state.zzox;
    this.state.zzny = (this.state.zzny & (this.state.zzlX ^ 0xFFFFFFFF));
    this.state.zzny ^= this.state.zznk;
    this.state.zzny = (this.state.zzoS & (this.state.zzny ^ 0xFFFFFFFF));
    this.state.zzny ^= this.state.zzoA;
    this.state.zzoA = (this.state.zzoy & (this.state.zzlX ^ 0xFFFFFFFF));
    // zznk and zzox receive the same zzmR & zzoA; zznk continues in the chain toward zzmE while
    // zzox is kept until it is mixed into zznM near the end of the method.
    this.state.zznk = (this.state.zzmR & this.state.zzoA);
    this.state.zzox = (this.state.zzmR & this.state.zzoA);
    this.state.zznZ ^= this.state.zzoA;
    this.state.zznZ = (this.state.zznZ & (this.state.zznM ^ 0xFFFFFFFF));
    // Because zzoA is zzoy & ~zzlX here, ORing zzlX gives zzlX | zzoy. zzon and the new zzoA then
    // both hold zzmR & (zzlX | zzoy); zzon waits until it is XORed with zzoJ, while zzoA absorbs
    // zzlX at once.
    this.state.zzoA = (this.state.zzlX | this.state.zzoA);
    this.state.zzon = (this.state.zzmR & this.state.zzoA);
    this.state.zzoA = (this.state.zzmR & this.state.zzoA);
    this.state.zzoA ^= this.state.zzlX;
    this.state.zznO ^= this.state.zzoA;
    this.state.zzoA = (this.state.zzlX & (this.state.zzoy ^ 0xFFFFFFFF));
    this.state.zznk ^= this.state.zzoA;
    this.state.zznk = (this.state.zznM & this.state.zznk);
    this.state.zznk ^= this.state.zzlX;
    this.state.zznk = (this.state.zzmJ & this.state.zznk);
    this.state.zznz = (this.state.zzmR & (this.state.zzoA ^ 0xFFFFFFFF));
    this.state.zzma = (this.state.zzoA & (this.state.zznM ^ 0xFFFFFFFF));
    this.state.zzmU = (this.state.zzlX & (this.state.zzoA ^ 0xFFFFFFFF));
    this.state.zzpg = (this.state.zzmR & (this.state.zzmU ^ 0xFFFFFFFF));
    this.state.zzpf = (this.state.zzmR & (this.state.zzoA ^ 0xFFFFFFFF));
    this.state.zzpf ^= this.state.zzoA;
    this.state.zzph = (this.state.zznM & (this.state.zzpf ^ 0xFFFFFFFF));
    this.state.zzph ^= this.state.zzpf;
    this.state.zzph = (this.state.zzmJ & this.state.zzph);
    this.state.zzma ^= this.state.zzpf;
    this.state.zznh ^= this.state.zzoA;
    this.state.zznh = (this.state.zzmJ & (this.state.zznh ^ 0xFFFFFFFF));
    this.state.zznh ^= this.state.zzma;
    this.state.zznh = (this.state.zzmZ & (this.state.zznh ^ 0xFFFFFFFF));
    this.state.zzma = (this.state.zzoy | this.state.zzlX);
    this.state.zzoA = (this.state.zzma | this.state.zznM);
    this.state.zzma = (this.state.zzmR & (this.state.zzma ^ 0xFFFFFFFF));
    this.state.zzma ^= this.state.zzoy;
    this.state.zzpf = (this.state.zzma & (this.state.zznM ^ 0xFFFFFFFF));
    this.state.zzpf ^= this.state.zzoy;
    this.state.zzpf = (this.state.zzmJ & (this.state.zzpf ^ 0xFFFFFFFF));
    // zzmU must take zzpi ^ zznM before zzpi is ORed with zznM on the next statement; the two
    // results differ exactly where zzpi and zznM are both 1.
    this.state.zzpi = (this.state.zzmR & this.state.zzlX);
    this.state.zzpi ^= this.state.zzmU;
    this.state.zzmU = (this.state.zzpi ^ this.state.zznM);
    this.state.zzpi |= this.state.zznM;
    this.state.zzpj = (this.state.zzmR & this.state.zzlX);
    this.state.zzpj ^= this.state.zzoy;
    this.state.zzoA ^= this.state.zzpj;
    this.state.zzoA = (this.state.zzmJ & (this.state.zzoA ^ 0xFFFFFFFF));
    this.state.zznb = (this.state.zznb & (this.state.zzlX ^ 0xFFFFFFFF));
    this.state.zznb ^= this.state.zzoJ;
    // zzoJ = zzoy ^ zzlX is kept for a long stretch: it enters zzpj, zzmU, zzpg and zznz here and
    // is read again for zzon and zzmR after zzmE.
    this.state.zzoJ = (this.state.zzoy ^ this.state.zzlX);
    this.state.zzpj = (this.state.zzmR & (this.state.zzoJ ^ 0xFFFFFFFF));
    this.state.zzpj = (this.state.zznM & this.state.zzpj);
    this.state.zzpj ^= this.state.zzlX;
    this.state.zzpj = (this.state.zzmJ & (this.state.zzpj ^ 0xFFFFFFFF));
    this.state.zzpj ^= this.state.zzmU;
    this.state.zzmU = (this.state.zzoJ & (this.state.zznM ^ 0xFFFFFFFF));
    this.state.zzmU ^= this.state.zzma;
    this.state.zzmU = (this.state.zzmJ & this.state.zzmU);
    this.state.zzmU ^= this.state.zznc;
    this.state.zzmU = (this.state.zzmZ & (this.state.zzmU ^ 0xFFFFFFFF));
    // The pieces built from zzlX are gathered: zzpi and zznk take zzpg, and zzoA takes zznz, is
    // masked by zzmZ and takes zzpj, then lands in zzmE, which the following group relies on.
    this.state.zzpg ^= this.state.zzoJ;
    this.state.zzpi ^= this.state.zzpg;
    this.state.zznk ^= this.state.zzpi;
    this.state.zznz ^= this.state.zzoJ;
    this.state.zzoA ^= this.state.zznz;
    this.state.zzoA = (this.state.zzoA & this.state.zzmZ);
    this.state.zzoA ^= this.state.zzpj;
    this.state.zzmE ^= this.state.zzoA;
    // With zzmE known, many fields left partial earlier are finished with the same shape: OR or
    // AND with zzmE, or a mask by its complement, then XOR with a partner, then often a mask by
    // zzow or zzmg.
    this.state.zzoe |= this.state.zzmE;
    this.state.zzoe ^= this.state.zzok;
    this.state.zzoe &= this.state.zzow;
    this.state.zznL |= this.state.zzmE;
    this.state.zznL ^= this.state.zznE;
    this.state.zznE = (this.state.zzmE | this.state.zzoV);
    this.state.zznE ^= this.state.zzmt;
    this.state.zznE = (this.state.zzow & (this.state.zznE ^ 0xFFFFFFFF));
    this.state.zzos |= this.state.zzmE;
    this.state.zzos ^= this.state.zznx;
    this.state.zznQ |= this.state.zzmE;
    this.state.zznQ ^= this.state.zzok;
    this.state.zznQ = (this.state.zzow & (this.state.zznQ ^ 0xFFFFFFFF));
    this.state.zznQ ^= this.state.zzos;
    this.state.zzos = (this.state.zzoD & (this.state.zzmE ^ 0xFFFFFFFF));
    this.state.zzos ^= this.state.zznq;
    this.state.zznE ^= this.state.zzos;
    this.state.zzor = (this.state.zzor & (this.state.zzmE ^ 0xFFFFFFFF));
    this.state.zzor ^= this.state.zzmm;
    this.state.zzor |= this.state.zzom;
    this.state.zzos = (this.state.zzmE | this.state.zzmm);
    this.state.zzos ^= this.state.zzmo;
    this.state.zzos = (this.state.zzom & this.state.zzos);
    this.state.zznx |= this.state.zzmE;
    this.state.zznx ^= this.state.zznD;
    this.state.zznx = (this.state.zzow & this.state.zznx);
    this.state.zznD = (this.state.zzod & (this.state.zzmE ^ 0xFFFFFFFF));
    this.state.zznD ^= this.state.zzmm;
    this.state.zzoK |= this.state.zzmE;
    this.state.zzoK ^= this.state.zzoV;
    this.state.zzoj |= this.state.zzmE;
    this.state.zzoj ^= this.state.zzmo;
    this.state.zzmf ^= this.state.zzoj;
    this.state.zzmf = (this.state.zzmg & (this.state.zzmf ^ 0xFFFFFFFF));
    this.state.zzoV = (this.state.zzmE | this.state.zzoE);
    this.state.zzoV ^= this.state.zzoT;
    this.state.zzno ^= this.state.zzoV;
    this.state.zzno = (this.state.zzmg & (this.state.zzno ^ 0xFFFFFFFF));
    this.state.zzmw ^= this.state.zzoV;
    this.state.zzoV = (this.state.zznN ^ this.state.zzmE);
    this.state.zzoV = (this.state.zzow & (this.state.zzoV ^ 0xFFFFFFFF));
    this.state.zzoV ^= this.state.zznN;
    this.state.zznN = (this.state.zzmE | this.state.zzmm);
    this.state.zznN ^= this.state.zzlY;
    this.state.zzoT = (this.state.zznN & (this.state.zzom ^ 0xFFFFFFFF));
    this.state.zzoT ^= this.state.zzlY;
    this.state.zzoT = (this.state.zzmg & this.state.zzoT);
    this.state.zzor ^= this.state.zznN;
    this.state.zzno ^= this.state.zzor;
    // zzor must read zzno before zzno is ORed with zzoo: zzor keeps zzno & zzoo and zzno becomes
    // zzno | zzoo, and both later absorb zzoT.
    this.state.zzor = (this.state.zzno & this.state.zzoo);
    this.state.zzno |= this.state.zzoo;
    this.state.zznK &= this.state.zzmE;
    this.state.zznK = (this.state.zzow & (this.state.zznK ^ 0xFFFFFFFF));
    this.state.zznK ^= this.state.zznL;
    this.state.zzod = (this.state.zzod & (this.state.zzmE ^ 0xFFFFFFFF));
    this.state.zzod ^= this.state.zzoE;
    this.state.zzod |= this.state.zzom;
    this.state.zzod ^= this.state.zznD;
    this.state.zzmf ^= this.state.zzod;
    // zzod takes zzoo | zzmf before zzmf is narrowed to zzmf & zzoo, the same read-before-update
    // order as zzor and zzno.
    this.state.zzod = (this.state.zzoo | this.state.zzmf);
    this.state.zzmf &= this.state.zzoo;
    this.state.zznD = (this.state.zzmE | this.state.zzmm);
    // (zzmE | zzmm) ^ zzmm equals zzmE & ~zzmm. For zzmE = 0b0110 and zzmm = 0b0011, the OR is
    // 0b0111 and the XOR 0b0100. zzmm is then overwritten, so every read of its incoming value
    // must stay above this point.
    this.state.zznD ^= this.state.zzmm;
    this.state.zzmm = (this.state.zznD | this.state.zzom);
    this.state.zzmm ^= this.state.zzoj;
    this.state.zzoT ^= this.state.zzmm;
    this.state.zzor ^= this.state.zzoT;
    // zzmV and zznf absorb results of this group through XOR; both are read again further down,
    // zzmV once zzmF is known and zznf when it is ORed into zzoa.
    this.state.zzmV ^= this.state.zzor;
    this.state.zzno ^= this.state.zzoT;
    this.state.zznf ^= this.state.zzno;
    this.state.zzos = (this.state.zznD ^ this.state.zzos);
    this.state.zzos = (this.state.zzmg & (this.state.zzos ^ 0xFFFFFFFF));
    this.state.zzos ^= this.state.zzmw;
    this.state.zzod ^= this.state.zzos;
    this.state.zznr ^= this.state.zzod;
    this.state.zzmf ^= this.state.zzos;
    this.state.zzmf ^= this.state.zzmR;
    // zzni is narrowed by ~zzmE and then takes zzoD, which still holds the value set before zzmE;
    // zzoD is only combined with zzmE a few statements later.
    this.state.zzni = (this.state.zzmE & (this.state.zzni ^ 0xFFFFFFFF));
    this.state.zzni ^= this.state.zzoD;
    this.state.zzoe ^= this.state.zzni;
    this.state.zzoh = (this.state.zzoh & (this.state.zzmE ^ 0xFFFFFFFF));
    this.state.zzoh ^= this.state.zzoi;
    this.state.zzoh = (this.state.zzow & (this.state.zzoh ^ 0xFFFFFFFF));
    this.state.zzoD |= this.state.zzmE;
    this.state.zzoD ^= this.state.zzmY;
    this.state.zznx ^= this.state.zzoD;
    this.state.zzoM = (this.state.zzoM & (this.state.zzmE ^ 0xFFFFFFFF));
    this.state.zzoM = (this.state.zzow & (this.state.zzoM ^ 0xFFFFFFFF));
    this.state.zzoM ^= this.state.zzoK;
    this.state.zzon = (this.state.zzoJ ^ this.state.zzon);
    this.state.zznZ ^= this.state.zzon;
    this.state.zzpf ^= this.state.zznZ;
    this.state.zzmU ^= this.state.zzpf;
    // zznV absorbs the zzpf/zzmU chain; from here the group combines zznV with zzme, zzmC, zzlW,
    // zzmu and zzoz, and its outputs land in zzmH, zzoy, zzmN and zzmB.
    this.state.zznV = (this.state.zzmU ^ this.state.zznV);
    this.state.zznn = (this.state.zznV ^ this.state.zznn);
    this.state.zznn &= (this.state.zzlW ^ 0xFFFFFFFF);
    this.state.zzmU = (this.state.zzme & (this.state.zznV ^ 0xFFFFFFFF));
    this.state.zzmU ^= this.state.zznV;
    this.state.zzmU = (this.state.zzmu & this.state.zzmU);
    this.state.zzpf = (this.state.zzme & (this.state.zznV ^ 0xFFFFFFFF));
    this.state.zznZ = (this.state.zzmC ^ this.state.zznV);
    this.state.zzon = (this.state.zzme & (this.state.zznZ ^ 0xFFFFFFFF));
    this.state.zzoK = (this.state.zzme & this.state.zznV);
    this.state.zzoD = (this.state.zzmu & (this.state.zznV ^ 0xFFFFFFFF));
    // zzoi = zzmC | zznV is read by several statements below before being narrowed to zzoi &
    // ~zznV; that narrowing must follow all of them.
    this.state.zzoi = (this.state.zzmC | this.state.zznV);
    this.state.zznn = (this.state.zzoi ^ this.state.zznn);
    this.state.zznn = (this.state.zzmu & this.state.zznn);
    this.state.zzni = (this.state.zzoi & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zzos = (this.state.zzoi ^ this.state.zzme);
    this.state.zzod = (this.state.zzme & this.state.zzoi);
    this.state.zzon = (this.state.zzoi ^ this.state.zzon);
    this.state.zzon = (this.state.zzlW & (this.state.zzon ^ 0xFFFFFFFF));
    this.state.zzmw = (this.state.zzme & this.state.zzoi);
    this.state.zzmw ^= this.state.zznV;
    this.state.zzmw = (this.state.zzlW | this.state.zzmw);
    this.state.zzmw = (this.state.zzos ^ this.state.zzmw);
    this.state.zzos = (this.state.zzme & (this.state.zzoi ^ 0xFFFFFFFF));
    this.state.zzos = (this.state.zzos & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zzoi = (this.state.zzoi & (this.state.zznV ^ 0xFFFFFFFF));
    this.state.zzpf ^= this.state.zzoi;
    this.state.zznD = (this.state.zzlW | this.state.zzpf);
    this.state.zzmL = (this.state.zzpf ^ this.state.zzmL);
    this.state.zzmL = (this.state.zzmu & this.state.zzmL);
    // zzpf is reset to zznV & zzmC and is then the shared term for zzoW, zzod, zznm, zzon and
    // zzoK, before being XORed with zzme.
    this.state.zzpf = (this.state.zznV & this.state.zzmC);
    this.state.zzoW = (this.state.zzpf ^ this.state.zzoW);
    this.state.zzoW = (this.state.zzoW & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zzoW ^= this.state.zzoi;
    this.state.zzod = (this.state.zzpf ^ this.state.zzod);
    this.state.zzoi = (this.state.zzlW | this.state.zzod);
    this.state.zznm = (this.state.zzpf ^ this.state.zznm);
    this.state.zzno = (this.state.zznm & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zzoT = (this.state.zzlW | this.state.zznm);
    this.state.zzoT = (this.state.zzmu & (this.state.zzoT ^ 0xFFFFFFFF));
    this.state.zzoT ^= this.state.zzoW;
    this.state.zzoT = (this.state.zzoz & (this.state.zzoT ^ 0xFFFFFFFF));
    this.state.zzoW = (this.state.zznm & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zzoW ^= this.state.zzpf;
    this.state.zznm = (this.state.zznm & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zznm ^= this.state.zzod;
    this.state.zznm = (this.state.zzmu & this.state.zznm);
    this.state.zznm ^= this.state.zzon;
    this.state.zznm = (this.state.zzoz & (this.state.zznm ^ 0xFFFFFFFF));
    this.state.zzon = (this.state.zzme & this.state.zzpf);
    this.state.zzon ^= this.state.zzpf;
    this.state.zzoK ^= this.state.zzpf;
    this.state.zznD = (this.state.zzoK ^ this.state.zznD);
    // zznD, zzoD and zznm form a chain of XORs in which each takes the one before it; the end of
    // the chain is XORed into zzmH.
    this.state.zzoD = (this.state.zznD ^ this.state.zzoD);
    this.state.zznm = (this.state.zzoD ^ this.state.zznm);
    this.state.zzmH = (this.state.zznm ^ this.state.zzmH);
    this.state.zzpf ^= this.state.zzme;
    this.state.zzno = (this.state.zzpf ^ this.state.zzno);
    this.state.zzno = (this.state.zzmu & (this.state.zzno ^ 0xFFFFFFFF));
    this.state.zzno ^= this.state.zzmw;
    this.state.zzmw = (this.state.zzpf & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zzmw = (this.state.zzon ^ this.state.zzmw);
    this.state.zzmw = (this.state.zzmu & this.state.zzmw);
    this.state.zzmw = (this.state.zzoW ^ this.state.zzmw);
    this.state.zzmw = (this.state.zzoz & (this.state.zzmw ^ 0xFFFFFFFF));
    // zzmw combines the zzoW, zzon and zzmu terms, keeps the result only where zzoz is zero, and
    // then XORs in zzno; the result updates zzoy.
    this.state.zzmw = (this.state.zzno ^ this.state.zzmw);
    this.state.zzoy = (this.state.zzmw ^ this.state.zzoy);
    this.state.zzni = (this.state.zzpf ^ this.state.zzni);
    this.state.zznn = (this.state.zzni ^ this.state.zznn);
    this.state.zzoT = (this.state.zznn ^ this.state.zzoT);
    this.state.zzmN = (this.state.zzoT ^ this.state.zzmN);
    this.state.zzoT = (this.state.zznV & (this.state.zzmC ^ 0xFFFFFFFF));
    this.state.zznn = (this.state.zzme & this.state.zzoT);
    this.state.zznn ^= this.state.zzmC;
    this.state.zzos = (this.state.zznn ^ this.state.zzos);
    this.state.zzmL = (this.state.zzos ^ this.state.zzmL);
    this.state.zzmL = (this.state.zzoz & this.state.zzmL);
    // zzoT still holds zznV & ~zzmC here; it is narrowed by zzme and XORed with zznZ, which is
    // zzmC ^ zznV, before going through zzoi, zzmU and zzmL into zzmB.
    this.state.zzoT = (this.state.zzme & this.state.zzoT);
    this.state.zzoT = (this.state.zznZ ^ this.state.zzoT);
    this.state.zzoi = (this.state.zzoT ^ this.state.zzoi);
    this.state.zzmU = (this.state.zzoi ^ this.state.zzmU);
    this.state.zzmL = (this.state.zzmU ^ this.state.zzmL);
    this.state.zzmB = (this.state.zzmL ^ this.state.zzmB);
    // zzmR is rebuilt from zzoJ and zznM, then passed through zzph and zznh into zzmi; the
    // following statements use zzmi together with zzlX and zzoS.
    this.state.zzmR = (this.state.zzoJ ^ this.state.zzmR);
    this.state.zzmR ^= this.state.zznM;
    this.state.zzph = (this.state.zzmR ^ this.state.zzph);
    this.state.zznh = (this.state.zzph ^ this.state.zznh);
    this.state.zzmi = (this.state.zznh ^ this.state.zzmi);
    this.state.zznX = (this.state.zznX & (this.state.zzmi ^ 0xFFFFFFFF));
    this.state.zznX ^= this.state.zzmY;
    // zznh is reused after its value went into zzmi: it is rebuilt from zzlX | zznv, masked by
    // zzoS, combined with zzml and ~zzot, then takes zzoC before going into zzmK. zznv is narrowed
    // only after this read.
    this.state.zznh = (this.state.zzlX | this.state.zznv);
    this.state.zznh ^= this.state.zzou;
    this.state.zznh = (this.state.zzoS & (this.state.zznh ^ 0xFFFFFFFF));
    this.state.zznh ^= this.state.zzml;
    this.state.zznh &= (this.state.zzot ^ 0xFFFFFFFF);
    this.state.zznv = (this.state.zzlX & (this.state.zznv ^ 0xFFFFFFFF));
    this.state.zzoY = (this.state.zzoY & (this.state.zzlX ^ 0xFFFFFFFF));
    this.state.zzoY = (this.state.zzoS & (this.state.zzoY ^ 0xFFFFFFFF));
    this.state.zzoY ^= this.state.zznb;
    this.state.zznb = (this.state.zzlX & (this.state.zzoU ^ 0xFFFFFFFF));
    this.state.zznb ^= this.state.zzoG;
    this.state.zznb = (this.state.zzoS & (this.state.zznb ^ 0xFFFFFFFF));
    this.state.zzpd = (this.state.zzpd & (this.state.zzlX ^ 0xFFFFFFFF));
    this.state.zzoL ^= this.state.zzpd;
    this.state.zzoL |= this.state.zzot;
    this.state.zzoa = (this.state.zzlX | this.state.zzoa);
    this.state.zzoa ^= this.state.zznH;
    this.state.zzoC ^= this.state.zzoa;
    this.state.zznh ^= this.state.zzoC;
    this.state.zzmK ^= this.state.zznh;
    // zzmK is the field the partial zzmS-family values were waiting for. Each is now finished by a
    // mask ~zzmK or an OR with zzmK, then often ORed with or masked by zzoo, and the results reach
    // zzmb, zzmp and zzmP.
    this.state.zzoq = (this.state.zzoq & (this.state.zzmK ^ 0xFFFFFFFF));
    this.state.zzoq ^= this.state.zzoB;
    this.state.zzoq |= this.state.zzoo;
    this.state.zzoR = (this.state.zzoR & (this.state.zzmK ^ 0xFFFFFFFF));
    this.state.zzoR ^= this.state.zzoF;
    this.state.zzmQ |= this.state.zzmK;
    this.state.zzmQ ^= this.state.zznp;
    this.state.zzoq ^= this.state.zzmQ;
    this.state.zzmb ^= this.state.zzoq;
    this.state.zzoq = (this.state.zzmb | this.state.zzmH);
    // Given zzoq = zzmb | zzmH, masking by ~zzmH leaves zzmb & ~zzmH, the same as zznp. For zzmb =
    // 0b0101 and zzmH = 0b0011: zzoq = 0b0111 and 0b0111 & 0b1100 = 0b0100 = 0b0101 & 0b1100.
    // These statements hold the AND, XOR, OR and both one-sided masks of zzmb and zzmH.
    this.state.zzmQ = (this.state.zzoq & (this.state.zzmH ^ 0xFFFFFFFF));
    this.state.zznp = (this.state.zzmb & (this.state.zzmH ^ 0xFFFFFFFF));
    this.state.zzoF = (this.state.zzmb & this.state.zzmH);
    // zzmH & ~(zzmb & zzmH) equals zzmH & ~zzmb, so zzoB and zznh hold the same value reached two
    // ways.
    this.state.zzoB = (this.state.zzmH & (this.state.zzoF ^ 0xFFFFFFFF));
    this.state.zznh = (this.state.zzmH & (this.state.zzmb ^ 0xFFFFFFFF));
    this.state.zzoC = (this.state.zzmb ^ this.state.zzmH);
    this.state.zzoa = (this.state.zzmK | this.state.zzns);
    this.state.zzoa ^= this.state.zzns;
    this.state.zzoa |= this.state.zzoo;
    this.state.zzoa ^= this.state.zzoR;
    this.state.zzmp ^= this.state.zzoa;
    this.state.zzog = (this.state.zzog & (this.state.zzmK ^ 0xFFFFFFFF));
    this.state.zzog ^= this.state.zzna;
    this.state.zzog |= this.state.zzoo;
    this.state.zznt |= this.state.zzmK;
    this.state.zznt ^= this.state.zzoc;
    this.state.zzoZ |= this.state.zzmK;
    this.state.zzoZ ^= this.state.zzpb;
    this.state.zzoZ = (this.state.zzoZ & (this.state.zzoo ^ 0xFFFFFFFF));
    this.state.zzoZ ^= this.state.zznt;
    // zzoZ is finished by XOR with zzmZ and then split against zzmf: zznt is their AND and zzpb
    // their XOR masked by ~zzoy.
    this.state.zzoZ ^= this.state.zzmZ;
    this.state.zznt = (this.state.zzoZ & this.state.zzmf);
    this.state.zzpb = (this.state.zzmf ^ this.state.zzoZ);
    this.state.zzpb = (this.state.zzoy & (this.state.zzpb ^ 0xFFFFFFFF));
    this.state.zznl = (this.state.zznl & (this.state.zzmK ^ 0xFFFFFFFF));
    this.state.zznl ^= this.state.zznU;
    this.state.zzog ^= this.state.zznl;
    this.state.zzmP ^= this.state.zzog;
    // zzog and zznl start equal, zzmP & ~zzmH; zznl then takes zzmH, which turns it into zzmP |
    // zzmH, while zzog keeps the masked form.
    this.state.zzog = (this.state.zzmP & (this.state.zzmH ^ 0xFFFFFFFF));
    this.state.zznl = (this.state.zzmP & (this.state.zzmH ^ 0xFFFFFFFF));
    this.state.zznl ^= this.state.zzmH;
    this.state.zznU = (this.state.zzmP & this.state.zzmH);
    this.state.zzoX = (this.state.zzlX | this.state.zzoX);
    this.state.zzoX ^= this.state.zzoU;
    this.state.zzmD ^= this.state.zzoX;
    this.state.zzoL ^= this.state.zzmD;
    this.state.zzmG ^= this.state.zzoL;
    // With zzmG known, this group combines it with zzmy, zzmO, zzmW, zzow, zzmY, zzmi and zzmq;
    // its results reach zzmx, zzmX and zzmT. Many expressions reuse the mask ~zzmG or the product
    // zzmy & zzmG.
    this.state.zzoL = (this.state.zzmy & (this.state.zzmG ^ 0xFFFFFFFF));
    this.state.zzoL |= this.state.zzmW;
    this.state.zzmD = (this.state.zzmy & this.state.zzmG);
    this.state.zzov = (this.state.zzmG ^ this.state.zzov);
    this.state.zzov &= this.state.zzmW;
    this.state.zzoX = (this.state.zzmG ^ this.state.zzow);
    this.state.zzoX ^= this.state.zzmi;
    this.state.zzoU = (this.state.zzmY ^ this.state.zzmG);
    this.state.zzoc = (this.state.zzow & (this.state.zzoU ^ 0xFFFFFFFF));
    this.state.zzoU = (this.state.zzoU ^ this.state.zzow);
    this.state.zzna = (this.state.zzow & (this.state.zzmG ^ 0xFFFFFFFF));
    // (zzow & ~zzmG) ^ zzmG equals zzmG | zzow. For zzow = 0b0101 and zzmG = 0b0011, the masked
    // term is 0b0100 and the XOR 0b0111.
    this.state.zzna = (this.state.zzmG ^ this.state.zzna);
    this.state.zzoa = (this.state.zzmi & this.state.zzmG);
    this.state.zzoR = (this.state.zzmO | this.state.zzmG);
    // zzns and zzpd both take zzmy & ~(zzmO | zzmG); zzpd is later XORed with zzmL and masked,
    // while zzns is kept until it is folded into zzni.
    this.state.zzns = (this.state.zzmy & (this.state.zzoR ^ 0xFFFFFFFF));
    this.state.zzpd = (this.state.zzmy & (this.state.zzoR ^ 0xFFFFFFFF));
    this.state.zzoG = (this.state.zzow & (this.state.zzmG ^ 0xFFFFFFFF));
    this.state.zzml = (this.state.zzmY & (this.state.zzmG ^ 0xFFFFFFFF));
    this.state.zzou = (this.state.zzow & this.state.zzml);
    this.state.zzou |= this.state.zzmi;
    this.state.zzph = (this.state.zzow & (this.state.zzml ^ 0xFFFFFFFF));
    this.state.zzmR = (this.state.zzow & this.state.zzml);
    this.state.zzmR ^= this.state.zzml;
    this.state.zzmR = (this.state.zzmi & this.state.zzmR);
    this.state.zzmR |= this.state.zzmy;
    this.state.zzml |= this.state.zzmG;
    this.state.zzoJ = (this.state.zzml ^ this.state.zzow);
    this.state.zzoJ = (this.state.zzmi & this.state.zzoJ);
    this.state.zzoc = (this.state.zzml ^ this.state.zzoc);
    this.state.zzml = (this.state.zzmy & this.state.zzmG);
    this.state.zzml ^= this.state.zzoR;
    this.state.zzmL = (this.state.zzmO & this.state.zzmG);
    this.state.zzmL = (this.state.zzmy & this.state.zzmL);
    this.state.zzmL ^= this.state.zzmG;
    this.state.zzmU = (this.state.zzmO ^ this.state.zzmG);
    this.state.zzoi = (this.state.zzmy & this.state.zzmU);
    this.state.zzoi ^= this.state.zzmG;
    this.state.zzoT = (this.state.zzmW & (this.state.zzoi ^ 0xFFFFFFFF));
    this.state.zzoi |= this.state.zzmW;
    this.state.zznZ = (this.state.zzmy & (this.state.zzmU ^ 0xFFFFFFFF));
    this.state.zzos = (this.state.zznZ & (this.state.zzmW ^ 0xFFFFFFFF));
    this.state.zznZ = (this.state.zznZ & (this.state.zzmW ^ 0xFFFFFFFF));
    this.state.zznZ ^= this.state.zzmL;
    // zzmL is reset to zzmO & ~zzmG after its previous value was consumed into zznZ; the OR with
    // zzmG on the next statement gives zzmG | zzmO.
    this.state.zzmL = (this.state.zzmO & (this.state.zzmG ^ 0xFFFFFFFF));
    this.state.zznn = (this.state.zzmG | this.state.zzmL);
    this.state.zzni = (this.state.zzmy & this.state.zznn);
    this.state.zznR ^= this.state.zznn;
    this.state.zznn = (this.state.zzmy & (this.state.zzmL ^ 0xFFFFFFFF));
    this.state.zznn ^= this.state.zzmU;
    this.state.zznj ^= this.state.zzmL;
    this.state.zzmU = (this.state.zznj & (this.state.zzmW ^ 0xFFFFFFFF));
    this.state.zzmU ^= this.state.zznn;
    this.state.zznj ^= this.state.zzmW;
    this.state.zzpd ^= this.state.zzmL;
    this.state.zznn = (this.state.zzpd & (this.state.zzmW ^ 0xFFFFFFFF));
    this.state.zznn ^= this.state.zzml;
    this.state.zzpd = (this.state.zzpd & (this.state.zzmW ^ 0xFFFFFFFF));
    // zzml and zzmL receive the same zzmy & ~zzmL; zzmL is finished at once with zzoR, zzmW and
    // zznR, while zzml waits until zzoR has been reassigned.
    this.state.zzml = (this.state.zzmy & (this.state.zzmL ^ 0xFFFFFFFF));
    this.state.zzmL = (this.state.zzmy & (this.state.zzmL ^ 0xFFFFFFFF));
    this.state.zzmL ^= this.state.zzoR;
    this.state.zzmL = (this.state.zzmW | this.state.zzmL);
    this.state.zzmL ^= this.state.zznR;
    this.state.zzoR = (this.state.zzmG & (this.state.zzmO ^ 0xFFFFFFFF));
    // zzmG & ~(zzmG & ~zzmO) equals zzmG & zzmO. For zzmG = 0b0110 and zzmO = 0b0011: zzoR =
    // 0b0100 and 0b0110 & 0b1011 = 0b0010, the same as 0b0110 & 0b0011. This zzpf then enters
    // zzpa, zzoi and zzmD.
    this.state.zzpf = (this.state.zzmG & (this.state.zzoR ^ 0xFFFFFFFF));
    this.state.zzpa ^= this.state.zzpf;
    this.state.zzoQ ^= this.state.zzpa;
    this.state.zzoL ^= this.state.zzpa;
    this.state.zzoi ^= this.state.zzpf;
    this.state.zzmD ^= this.state.zzpf;
    this.state.zzoT ^= this.state.zzmD;
    this.state.zzmD |= this.state.zzmW;
    this.state.zzni ^= this.state.zzoR;
    this.state.zzos ^= this.state.zzni;
    this.state.zzni = (this.state.zzmy & this.state.zzoR);
    this.state.zzni &= (this.state.zzmW ^ 0xFFFFFFFF);
    this.state.zzni ^= this.state.zzns;
    this.state.zzml ^= this.state.zzoR;
    this.state.zzpd ^= this.state.zzml;
    this.state.zzov ^= this.state.zzml;
    this.state.zzml = (this.state.zzmy & (this.state.zzmG ^ 0xFFFFFFFF));
    this.state.zzml ^= this.state.zzmG;
    this.state.zzml = (this.state.zzmW & (this.state.zzml ^ 0xFFFFFFFF));
    this.state.zzml ^= this.state.zznR;
    this.state.zznR = (this.state.zzmY & this.state.zzmG);
    this.state.zzoR = (this.state.zzow & this.state.zznR);
    this.state.zznP = (this.state.zznR ^ this.state.zznP);
    this.state.zznP = (this.state.zznP & (this.state.zzmi ^ 0xFFFFFFFF));
    this.state.zznP ^= this.state.zzoc;
    this.state.zznP = (this.state.zznP & (this.state.zzmy ^ 0xFFFFFFFF));
    this.state.zzph = (this.state.zznR ^ this.state.zzph);
    this.state.zzph = (this.state.zzph & (this.state.zzmy ^ 0xFFFFFFFF));
    this.state.zznR = (this.state.zzmG | this.state.zzmY);
    this.state.zzoG = (this.state.zznR ^ this.state.zzoG);
    this.state.zzoG |= this.state.zzmi;
    this.state.zzoG ^= this.state.zzna;
    this.state.zzoc = (this.state.zznR | this.state.zzmy);
    this.state.zzoc = (this.state.zzoR ^ this.state.zzoc);
    this.state.zzoc = (this.state.zzoc & (this.state.zzmq ^ 0xFFFFFFFF));
    this.state.zzoR = (this.state.zzmG & (this.state.zzmY ^ 0xFFFFFFFF));
    this.state.zzns = (this.state.zzow & (this.state.zzoR ^ 0xFFFFFFFF));
    this.state.zzns ^= this.state.zznR;
    this.state.zzph ^= this.state.zzns;
    this.state.zzph |= this.state.zzmq;
    this.state.zzoJ ^= this.state.zzns;
    this.state.zzmR ^= this.state.zzoJ;
    this.state.zzoJ = (this.state.zzow & (this.state.zzoR ^ 0xFFFFFFFF));
    this.state.zzns = (this.state.zzmi & (this.state.zzoJ ^ 0xFFFFFFFF));
    this.state.zzns ^= this.state.zzna;
    this.state.zzns = (this.state.zzns & (this.state.zzmy ^ 0xFFFFFFFF));
    this.state.zzoJ = (this.state.zzoJ & (this.state.zzmi ^ 0xFFFFFFFF));
    this.state.zzoJ ^= this.state.zzoU;
    this.state.zzns ^= this.state.zzoJ;
    this.state.zzoc ^= this.state.zzns;
    // zzmx takes in zzoc, which gathers the zzns and zzoJ terms; zzoc is then reused at once for a
    // different expression ending in zznM, and zzmx is read again when zzmF is known.
    this.state.zzmx ^= this.state.zzoc;
    this.state.zzoc = (this.state.zzow & this.state.zzoR);
    this.state.zzoc |= this.state.zzmy;
    this.state.zzoc ^= this.state.zznX;
    this.state.zzoc |= this.state.zzmq;
    this.state.zzoR = (this.state.zzow & this.state.zzoR);
    this.state.zzoR ^= this.state.zzmY;
    this.state.zznX = (this.state.zzmi & (this.state.zzoR ^ 0xFFFFFFFF));
    this.state.zznX ^= this.state.zzmY;
    this.state.zznX |= this.state.zzmy;
    this.state.zznX ^= this.state.zzoX;
    this.state.zzoc ^= this.state.zznX;
    this.state.zzoc ^= this.state.zznM;
    this.state.zzoa ^= this.state.zzoR;
    this.state.zzoa = (this.state.zzoa & (this.state.zzmy ^ 0xFFFFFFFF));
    this.state.zzoa ^= this.state.zzoG;
    this.state.zzoa |= this.state.zzmq;
    this.state.zzoa ^= this.state.zzmR;
    // zzmX absorbs zzoa after zzoa has combined zzoR, zzoG and zzmR; zzoa is then reused as zzmP &
    // ~zzmX ORed with zznf.
    this.state.zzmX ^= this.state.zzoa;
    this.state.zzoa = (this.state.zzmP & (this.state.zzmX ^ 0xFFFFFFFF));
    this.state.zzoa |= this.state.zznf;
    this.state.zzmR = (this.state.zzow & (this.state.zzmG ^ 0xFFFFFFFF));
    this.state.zzmR ^= this.state.zzmY;
    this.state.zzou ^= this.state.zzmR;
    this.state.zznP ^= this.state.zzou;
    this.state.zzph ^= this.state.zznP;
    // zzmT takes the zzph chain, and zzph is reset to zzmB | zzmT, which is later XORed with zzpa
    // once zzlZ is known.
    this.state.zzmT ^= this.state.zzph;
    this.state.zzph = (this.state.zzmB | this.state.zzmT);
    this.state.zznH = (this.state.zzlX & (this.state.zznH ^ 0xFFFFFFFF));
    this.state.zznb ^= this.state.zznH;
    this.state.zznb |= this.state.zzot;
    this.state.zznb ^= this.state.zzoY;
    // zzms absorbs zznb; from here many of the zzmA/zzoN products built earlier are narrowed by
    // zzms or its complement and combined with zzlW, feeding zznF, zzmj, zzmn and zzmF.
    this.state.zzms ^= this.state.zznb;
    this.state.zznT = (this.state.zzms & (this.state.zznT ^ 0xFFFFFFFF));
    this.state.zznT ^= this.state.zzlV;
    this.state.zzop = (this.state.zzms & this.state.zzop);
    this.state.zzop ^= this.state.zzng;
    this.state.zznw = (this.state.zzms & (this.state.zznw ^ 0xFFFFFFFF));
    this.state.zznw ^= this.state.zzmv;
    this.state.zznw |= this.state.zzlW;
    this.state.zznw ^= this.state.zzop;
    this.state.zznF ^= this.state.zznw;
    this.state.zzmh = (this.state.zzms & this.state.zzmh);
    this.state.zzmh = (this.state.zzoH ^ this.state.zzmh);
    this.state.zzmh = (this.state.zzmh & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zznW = (this.state.zzms & this.state.zznW);
    this.state.zznW ^= this.state.zzob;
    this.state.zznW |= this.state.zzlW;
    this.state.zzob = (this.state.zzms & (this.state.zznu ^ 0xFFFFFFFF));
    this.state.zzob ^= this.state.zznu;
    this.state.zzob = (this.state.zzob & (this.state.zzlW ^ 0xFFFFFFFF));
    this.state.zzob ^= this.state.zznT;
    this.state.zzmj ^= this.state.zzob;
    this.state.zzob = (this.state.zzmj & (this.state.zzmH ^ 0xFFFFFFFF));
    this.state.zznT = (this.state.zzoC ^ this.state.zzmj);
    this.state.zznI = (this.state.zzms & this.state.zznI);
    this.state.zznJ = (this.state.zzms & (this.state.zznJ ^ 0xFFFFFFFF));
    this.state.zznJ ^= this.state.zznG;
    this.state.zznW ^= this.state.zznJ;
    this.state.zzmn ^= this.state.zznW;
    this.state.zzoP = (this.state.zzms & (this.state.zzoP ^ 0xFFFFFFFF));
    this.state.zzoP ^= this.state.zzoO;
    this.state.zzmh ^= this.state.zzoP;
    this.state.zzmF ^= this.state.zzmh;
    // Once zzmF is set, this group forms its combinations with zzmx, zzmp and zzmV. zzoH = zzmF &
    // ~(zzmF & ~zzmx) reduces to zzmF & zzmx, and zzlV = zzmF | (zzmx & ~zzmF) reduces to zzmF |
    // zzmx.
    this.state.zzmh = (this.state.zzmx ^ this.state.zzmF);
    this.state.zzoP = (this.state.zzmp | this.state.zzmF);
    this.state.zzoO = (this.state.zzmF & (this.state.zzmp ^ 0xFFFFFFFF));
    this.state.zznW = (this.state.zzmx & this.state.zzmF);
    this.state.zznJ = (this.state.zzmV & this.state.zznW);
    this.state.zznG = (this.state.zzmp | this.state.zzmF);
    this.state.zznu = (this.state.zzmF & (this.state.zzmx ^ 0xFFFFFFFF));
    // With zzmF = 0b0110 and zzmx = 0b0011: zznu = 0b0100, and 0b0110 & 0b1011 = 0b0010, equal to
    // 0b0110 & 0b0011.
    this.state.zzoH = (this.state.zzmF & (this.state.zznu ^ 0xFFFFFFFF));
    this.state.zznw = (this.state.zzmV & this.state.zzmF);
    this.state.zzop = (this.state.zzmp | this.state.zzmF);
    this.state.zzmv = (this.state.zzmx | this.state.zzmF);
    this.state.zzng = (this.state.zzmx & (this.state.zzmF ^ 0xFFFFFFFF));
    this.state.zzlV = (this.state.zzmF | this.state.zzng);
    // zznB is narrowed by ~zzlX and zzoS, takes zznv, is ORed with zzot and takes zzny, then is
    // XORed into zzmM; zznv and zzny still hold the zzlX-based values set earlier.
    this.state.zznB = (this.state.zzlX & (this.state.zznB ^ 0xFFFFFFFF));
    this.state.zznB = (this.state.zznB & this.state.zzoS);
    this.state.zznB ^= this.state.zznv;
    this.state.zznB |= this.state.zzot;
    this.state.zznB ^= this.state.zzny;
    this.state.zzmM ^= this.state.zznB;
    this.state.zzoh = (this.state.zzmM & (this.state.zzoh ^ 0xFFFFFFFF));
    this.state.zzoh ^= this.state.zznK;
    this.state.zzoh ^= this.state.zzlX;
    // zznK = zzoh | zzmf, and together with zzoZ, zzoy and zzoc it builds a group of masks and XOR
    // chains that end in zznb, zznH, zzns, zzmR, zzpb and zzoG. Several fields, such as zzoY, zznP
    // and zzoR, are reassigned as scratch many times.
    this.state.zznK = (this.state.zzoh | this.state.zzmf);
    this.state.zznB = (this.state.zzoZ & (this.state.zznK ^ 0xFFFFFFFF));
    this.state.zzny = (this.state.zznK & (this.state.zzoy ^ 0xFFFFFFFF));
    this.state.zznv = (this.state.zznK ^ this.state.zzoZ);
    this.state.zznv = (this.state.zznv & this.state.zzoy);
    this.state.zznb = (this.state.zzoZ & this.state.zznK);
    this.state.zznb = (this.state.zzoy & (this.state.zznb ^ 0xFFFFFFFF));
    this.state.zznb ^= this.state.zzoZ;
    // (zzoh | zzmf) & ~zzmf equals zzoh & ~zzmf. For zzoh = 0b0101 and zzmf = 0b0011: zznK =
    // 0b0111 and 0b0111 & 0b1100 = 0b0100 = 0b0101 & 0b1100.
    this.state.zzoY = (this.state.zznK & (this.state.zzmf ^ 0xFFFFFFFF));
    this.state.zznH = (this.state.zzoZ & (this.state.zzoY ^ 0xFFFFFFFF));
    this.state.zznH ^= this.state.zzoh;
    this.state.zznH = (this.state.zznH & this.state.zzoy);
    this.state.zznP = (this.state.zzoZ & (this.state.zzoY ^ 0xFFFFFFFF));
    this.state.zznB ^= this.state.zzoY;
    this.state.zznB = (this.state.zzoy & (this.state.zznB ^ 0xFFFFFFFF));
    this.state.zzoY = (this.state.zzoZ & (this.state.zznK ^ 0xFFFFFFFF));
    this.state.zzou = (this.state.zzoZ & this.state.zzoh);
    this.state.zzou ^= this.state.zznK;
    this.state.zznK = (this.state.zzmf & (this.state.zzoh ^ 0xFFFFFFFF));
    this.state.zzmR = (this.state.zzoZ & (this.state.zzoh ^ 0xFFFFFFFF));
    this.state.zzmR ^= this.state.zzmf;
    this.state.zzmR = (this.state.zzoy & (this.state.zzmR ^ 0xFFFFFFFF));
    this.state.zzoG = (this.state.zzoh & this.state.zzoy);
    this.state.zzoR = (this.state.zzoh & this.state.zzmf);
    this.state.zznX = (this.state.zzoZ & this.state.zzoR);
    this.state.zznX = (this.state.zzoy & (this.state.zznX ^ 0xFFFFFFFF));
    this.state.zzoX = (this.state.zzmf & (this.state.zzoR ^ 0xFFFFFFFF));
    this.state.zzns = (this.state.zzoy & (this.state.zzoX ^ 0xFFFFFFFF));
    this.state.zzns ^= this.state.zzou;
    this.state.zzns = (this.state.zzoc & (this.state.zzns ^ 0xFFFFFFFF));
    this.state.zzoY ^= this.state.zzoX;
    this.state.zzoY = (this.state.zzoy | this.state.zzoY);
    this.state.zzoY ^= this.state.zzoZ;
    this.state.zzns ^= this.state.zzoY;
    this.state.zzoY = (this.state.zzoR ^ this.state.zzoZ);
    this.state.zzoX = (this.state.zzoY & this.state.zzoy);
    this.state.zzoX ^= this.state.zzmf;
    this.state.zzoX = (this.state.zzoc & this.state.zzoX);
    this.state.zzny ^= this.state.zzoY;
    this.state.zznP ^= this.state.zzoR;
    this.state.zzpb ^= this.state.zznP;
    this.state.zznP = (this.state.zzoZ & (this.state.zzoh ^ 0xFFFFFFFF));
    this.state.zznv ^= this.state.zznP;
    this.state.zznv = (this.state.zzoc & (this.state.zznv ^ 0xFFFFFFFF));
    this.state.zznv ^= this.state.zznb;
    this.state.zznb = (this.state.zzoZ & this.state.zzoh);
    this.state.zznb = (this.state.zznb & this.state.zzoy);
    this.state.zzoX ^= this.state.zznb;
    this.state.zznb = (this.state.zzoc & (this.state.zznb ^ 0xFFFFFFFF));
    this.state.zznP = (this.state.zzoh & (this.state.zzmf ^ 0xFFFFFFFF));
    this.state.zzmR ^= this.state.zznP;
    this.state.zzmR = (this.state.zzoc & this.state.zzmR);
    this.state.zzmR ^= this.state.zzpb;
    this.state.zznP = (this.state.zzoZ & this.state.zznP);
    this.state.zznP ^= this.state.zzoR;
    this.state.zzpb = (this.state.zzoy | this.state.zznP);
    this.state.zzpb = (this.state.zzoc & (this.state.zzpb ^ 0xFFFFFFFF));
    this.state.zzpb ^= this.state.zzny;
    this.state.zzoG ^= this.state.zznP;
    this.state.zzoG = (this.state.zzoc & (this.state.zzoG ^ 0xFFFFFFFF));
    // zznP = zzoh ^ zzmf is the last reuse of this scratch field; it is folded into zznt, then
    // split by zzoZ into zznX and a masked form that reaches zznB and zzoG.
    this.state.zznP = (this.state.zzoh ^ this.state.zzmf);
    this.state.zznt ^= this.state.zznP;
    this.state.zznX ^= this.state.zznt;
    this.state.zznb ^= this.state.zznX;
    this.state.zznX = (this.state.zzoZ & this.state.zznP);
    this.state.zznX ^= this.state.zzoR;
    this.state.zznH ^= this.state.zznX;
    this.state.zznH ^= this.state.zzoc;
    this.state.zznP = (this.state.zzoZ & (this.state.zznP ^ 0xFFFFFFFF));
    this.state.zznP ^= this.state.zznK;
    this.state.zznB ^= this.state.zznP;
    this.state.zzoG ^= this.state.zznB;
    this.state.zznQ = (this.state.zznQ & this.state.zzmM);
    this.state.zznQ ^= this.state.zzoe;
    this.state.zzlZ ^= this.state.zznQ;
    // With zzlZ updated, this group forms combinations of zzlZ, zzmB and zzmT; many are built as x
    // | zzmB or x & ~zzmB, then XORed with a term of zzlZ and zzmT.
    this.state.zznQ = (this.state.zzlZ & (this.state.zzmB ^ 0xFFFFFFFF));
    this.state.zzoe = (this.state.zzmB | this.state.zzlZ);
    this.state.zznB = (this.state.zzlZ ^ this.state.zzmT);
    this.state.zznP = (this.state.zzmB | this.state.zznB);
    this.state.zznK = (this.state.zzmB | this.state.zznB);
    // (zzmB | zznB) ^ zznB equals zzmB & ~zznB. For zzmB = 0b0101 and zznB = 0b0011: the OR is
    // 0b0111 and the XOR 0b0100 = 0b0101 & 0b1100.
    this.state.zznK ^= this.state.zznB;
    this.state.zznX = (this.state.zznB ^ this.state.zzmB);
    this.state.zznQ ^= this.state.zznB;
    this.state.zznB = (this.state.zzmT & (this.state.zzlZ ^ 0xFFFFFFFF));
    this.state.zzoR = (this.state.zznB & (this.state.zzmB ^ 0xFFFFFFFF));
    this.state.zzoR ^= this.state.zznB;
    this.state.zznt = (this.state.zzlZ & (this.state.zzmT ^ 0xFFFFFFFF));
    this.state.zzny = (this.state.zznt & (this.state.zzmB ^ 0xFFFFFFFF));
    this.state.zzoY = (this.state.zzlZ & this.state.zzmT);
    this.state.zzou = (this.state.zzmT & (this.state.zzoY ^ 0xFFFFFFFF));
    this.state.zzoJ = (this.state.zzmB | this.state.zzou);
    this.state.zzoJ ^= this.state.zzoY;
    this.state.zzoU = (this.state.zzmB | this.state.zzou);
    this.state.zzoU ^= this.state.zzou;
    this.state.zzna = (this.state.zzmB | this.state.zzou);
    this.state.zzna ^= this.state.zzlZ;
    this.state.zznR = (this.state.zzoY ^ this.state.zzmB);
    this.state.zzpf = (this.state.zzoY & (this.state.zzmB ^ 0xFFFFFFFF));
    // zzpa is reset to zzmT | zzlZ after its last earlier reads; it feeds zzmw, zzou, zzno, zzph,
    // zzoW and zznP before zznt and zzpa are both rebuilt from zzlZ & ~zzmB.
    this.state.zzpa = (this.state.zzmT | this.state.zzlZ);
    this.state.zzmw = (this.state.zzpa & (this.state.zzmB ^ 0xFFFFFFFF));
    this.state.zzmw ^= this.state.zzou;
    this.state.zzou = (this.state.zzmB | this.state.zzpa);
    this.state.zzou ^= this.state.zzpa;
    this.state.zzno = (this.state.zzpa & (this.state.zzmB ^ 0xFFFFFFFF));
    this.state.zzno ^= this.state.zzoY;
    this.state.zzph ^= this.state.zzpa;
    this.state.zzoW = (this.state.zzpa & (this.state.zzmT ^ 0xFFFFFFFF));
    this.state.zzon = (this.state.zzmB | this.state.zzoW);
    this.state.zzon ^= this.state.zzmT;
    this.state.zzoW = (this.state.zzmB | this.state.zzoW);
    this.state.zzoW ^= this.state.zznt;
    this.state.zznP ^= this.state.zzpa;
    this.state.zznt = (this.state.zzlZ & (this.state.zzmB ^ 0xFFFFFFFF));
    this.state.zznt ^= this.state.zzpa;
    this.state.zzpa = (this.state.zzlZ & (this.state.zzmB ^ 0xFFFFFFFF));
    this.state.zzpa ^= this.state.zznB;
    // zzoV is narrowed by zzmM and takes zzoM, the value finished after zzmE, before being XORed
    // into zzmr.
    this.state.zzoV = (this.state.zzmM & this.state.zzoV);
    this.state.zzoV ^= this.state.zzoM;
    this.state.zzmr ^= this.state.zzoV;
    this.state.zznx = (this.state.zzmM & (this.state.zznx ^ 0xFFFFFFFF));
    this.state.zznx ^= this.state.zznE;
    this.state.zzof ^= this.state.zznx;
    // zzof is split against zzoy: zznx = zzof & ~zzoy, then zznE = zzof & ~zznx equals zzof &
    // zzoy, the same as zzoV, and zznB = zzoM | zzof equals zzoy | zzof, the same as zznm.
    this.state.zznx = (this.state.zzof & (this.state.zzoy ^ 0xFFFFFFFF));
    this.state.zznE = (this.state.zzof & (this.state.zznx ^ 0xFFFFFFFF));
    this.state.zzoV = (this.state.zzof & this.state.zzoy);
    this.state.zzoM = (this.state.zzoy & (this.state.zzof ^ 0xFFFFFFFF));
    this.state.zznB = this.state.zzoM | this.state.zzof;
    this.state.zznm = (this.state.zzoy | this.state.zzof);
    this.state.zzoD = (this.state.zznF & this.state.zzof);
    // zznM is rebuilt from ~zzlX, zzox, zzmJ, zznO, zzmZ and zznk, all still holding values from
    // the zzlX group, and the result goes into zzlU.
    this.state.zznM = (this.state.zzlX & (this.state.zznM ^ 0xFFFFFFFF));
    this.state.zznM = (this.state.zznM ^ this.state.zzox);
    this.state.zznM = (this.state.zzmJ & (this.state.zznM ^ 0xFFFFFFFF));
    this.state.zznM ^= this.state.zznO;
    this.state.zznM = (this.state.zzmZ & this.state.zznM);
    this.state.zznM ^= this.state.zznk;
    this.state.zzlU ^= this.state.zznM;
    // With zzlU known, zznn, zzni, zzos and zzmL, built in the zzmG group, are finished by OR with
    // zzlU or a mask by ~zzlU, then XORed with their partners; zzos and zzmL combine into zzol.
    this.state.zznn = (this.state.zzlU | this.state.zznn);
    this.state.zznn ^= this.state.zznj;
    this.state.zzni = (this.state.zzlU | this.state.zzni);
    this.state.zzni ^= this.state.zzoL;
    this.state.zzos = (this.state.zzos & (this.state.zzlU ^ 0xFFFFFFFF));
    this.state.zzos ^= this.state.zzoQ;
    this.state.zzos = (this.state.zzos & this.state.zzne);
    this.state.zzmL = (this.state.zzlU | this.state.zzmL);
    this.state.zzmL ^= this.state.zzpd;
    this.state.zzos ^= this.state.zzmL;
    this.state.zzol ^= this.state.zzos;
    // From here zzlU is combined with zzmA, zzmk, zzmc, zzms and zzne. zzos becomes zzlU & ~zzmA,
    // and zzmL = zzmk & (zzmA | zzos) reduces to zzmk & (zzmA | zzlU).
    this.state.zzos = (this.state.zzlU & (this.state.zzmA ^ 0xFFFFFFFF));
    this.state.zzmL = (this.state.zzmA | this.state.zzos);
    this.state.zzmL = (this.state.zzmk & this.state.zzmL);
    this.state.zzmL ^= this.state.zzlU;
    this.state.zznS ^= this.state.zzmL;
    this.state.zznS = (this.state.zzms & this.state.zznS);
    this.state.zzpd = (this.state.zzmk & this.state.zzos);
    this.state.zzoQ = (this.state.zzmc & (this.state.zzos ^ 0xFFFFFFFF));
    this.state.zzoL = (this.state.zzmk & this.state.zzos);
    this.state.zzoL ^= this.state.zzos;
    this.state.zzoi &= (this.state.zzlU ^ 0xFFFFFFFF);
    this.state.zzoi ^= this.state.zzpc;
    this.state.zzoi = (this.state.zzne & (this.state.zzoi ^ 0xFFFFFFFF));
    // zzpc = zzlU | zzmA is read for zzos and zzoI before it takes zzmk; the narrowed zzos then
    // enters zzpe and zznI.
    this.state.zzpc = (this.state.zzlU | this.state.zzmA);
    this.state.zzos = (this.state.zzmk & (this.state.zzpc ^ 0xFFFFFFFF));
    this.state.zzpe ^= this.state.zzos;
    this.state.zznI ^= this.state.zzpe;
    this.state.zznI = (this.state.zzne & (this.state.zznI ^ 0xFFFFFFFF));
    this.state.zzoI ^= this.state.zzpc;
    this.state.zzoI = (this.state.zzmc & (this.state.zzoI ^ 0xFFFFFFFF));
    this.state.zzpc ^= this.state.zzmk;
    this.state.zzpc = (this.state.zzmc & (this.state.zzpc ^ 0xFFFFFFFF));
    this.state.zzpe = (this.state.zzmA & (this.state.zzlU ^ 0xFFFFFFFF));
    // zzmA & ~(zzmA & ~zzlU) equals zzmA & zzlU; for zzmA = 0b0110 and zzlU = 0b0011, zzpe is
    // 0b0100 and the result 0b0010.
    this.state.zznj = (this.state.zzmA & (this.state.zzpe ^ 0xFFFFFFFF));
    this.state.zznC ^= this.state.zznj;
    this.state.zznM = (this.state.zzmk & this.state.zzpe);
    // zznM must read zzpe before zzpe takes zzmk; the updated zzpe is then used three ways, in
    // zznk, in zzoQ and, after masking by ~zzmc and XOR with zzos, in the final zzpe.
    this.state.zzpe ^= this.state.zzmk;
    this.state.zznk = (this.state.zzpe & (this.state.zzmc ^ 0xFFFFFFFF));
    this.state.zznk = (this.state.zzms & (this.state.zznk ^ 0xFFFFFFFF));
    this.state.zzoQ ^= this.state.zzpe;
    this.state.zzpe = (this.state.zzpe & (this.state.zzmc ^ 0xFFFFFFFF));
    this.state.zzpe ^= this.state.zzos;
    this.state.zzpe = (this.state.zzms & this.state.zzpe);
    this.state.zzmZ = (this.state.zzmk & this.state.zzlU);
    // (zzmk & zzlU) ^ zzlU equals zzlU & ~zzmk; for zzlU = 0b0110 and zzmk = 0b0011 the AND is
    // 0b0010 and the XOR 0b0100.
    this.state.zzmZ ^= this.state.zzlU;
    this.state.zznO = (this.state.zzlU ^ this.state.zzmA);
    this.state.zzox = (this.state.zznO ^ this.state.zzmk);
    // The last statements build zzox from zzlU ^ zzmA, zzmk, zzmc and zzmL; zzmL still holds zzmk
    // & (zzmA | zzos) ^ zzlU, since no statement in between changes it.
    this.state.zzox = (this.state.zzox & this.state.zzmc);
    this.state.zzox ^= this.state.zzmL;
  }
}
