package com.zalnolix.hnht.Entity.DM;

import java.util.List;

/**
 * Wraps a list of TinhThanh in a public field named data.
 */
public class TinhThanhEntity {
    public List<TinhThanh> data;
}
